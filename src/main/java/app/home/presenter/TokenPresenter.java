/*
 * Asks the server to reset one account and, once the request succeeds, notifies TokenView; any
 * failure's code and message go to showError instead.
 */
package app.home.presenter;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TokenPresenter extends BasePresenter<UserApi, TokenView> {
    public TokenPresenter(TokenView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * On success the view gets back the account passed in, not the server's reply.
     */
    public void resetAccount(String account) {
        // The account string is the only value sent, and the reply body is ignored.
        addDisposable(apiServer.resetAccount(account), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onAccountReset(account);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

}
