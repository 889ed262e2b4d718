/*
 * Loads wallet data from two endpoints and reports each result to its own WalletView callback,
 * with errors from either going to showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.px.hfhrserplat.bean.response.WalletBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * 钱包
 */

public class WalletPresenter extends BasePresenter<UserApi, WalletView>{

    public WalletPresenter(WalletView walletView) {
        super(UserApi.class,walletView);
    }

    public void loadWallet(){
        addDisposable(apiServer.getWallet(), new BaseObserver<WalletBean>(baseView){
            @Override
            public void onSuccess(WalletBean bean) {
               baseView.showWallet(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
        // Started right after getWallet without waiting for its reply, so the two callbacks are
        // independent and either request may fail alone; calling loadUserWallet separately as well
        // would send that request twice.
        loadUserWallet();
    }
    public void loadUserWallet(){
        addDisposable(apiServer.getUserWalletInfo(), new BaseObserver<UserWalletBean>(baseView){
            @Override
            public void onSuccess(UserWalletBean bean) {
                baseView.showUserWallet(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

}
