package app.home.presenter;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TokenPresenter extends BasePresenter<UserApi, TokenView> {
    public TokenPresenter(TokenView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * On success the view gets back the token passed in, not the server's reply.
     */
    public void verifyToken(String token) {
        addDisposable(apiServer.resetAccount(token), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onTokenVerified(token);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

}
