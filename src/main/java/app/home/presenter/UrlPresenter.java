/*
 * Asks the server to cancel the current account and reports the reply to UrlView, or the error
 * code and message to showError.
 */
package app.home.presenter;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class UrlPresenter extends BasePresenter<UserApi, UrlView> {
    public UrlPresenter(UrlView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Takes no arguments, and the server's reply string is handed to onAccountCancelled.
     */
    public void cancelAccount() {
        addDisposable(apiServer.cancelAccount(), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onAccountCancelled(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
