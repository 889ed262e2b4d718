/*
 * View contract that shows one wallet bean, used for both team and Dalmevan wallets.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.szzs.common.http.IBaseView;

public interface TeamWalletView extends IBaseView {
    void showTeamWallet(TeamWalletBean teamWalletBean);
}
