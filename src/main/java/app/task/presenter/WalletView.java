/*
 * Receives a group's dalmevan wallet, a wallet summary and a team wallet; the two TeamWalletBean
 * methods are fed by different requests.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.szzs.common.http.IBaseView;

public interface WalletView extends IBaseView {
    void showDalmevanWallet(DalmevanWalletBean bean);

    void showTeamWalletSummary(TeamWalletBean bean);

    void showTeamWallet(TeamWalletBean bean);
}
