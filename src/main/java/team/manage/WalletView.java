package team.manage;

import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.szzs.common.http.IBaseView;

/**
 * Receives team wallet, dalmevan wallet and team wallet detail results.
 */
public interface WalletView extends IBaseView {

	void showTeamWallet(TeamWalletBean data);

	void showDalmevanWallet(DalmevanWalletBean data);

	void showTeamWalletDetail(TeamWalletBean data);
}
