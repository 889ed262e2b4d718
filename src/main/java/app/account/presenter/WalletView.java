/*
 * Two callbacks, one per wallet endpoint, so the screen can fill each part as its own reply
 * arrives.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.px.hfhrserplat.bean.response.WalletBean;
import com.szzs.common.http.IBaseView;

/**
 * 钱包
 **/
public interface WalletView extends IBaseView {
    void showWallet(WalletBean bean);
    void showUserWallet(UserWalletBean bean);

}
