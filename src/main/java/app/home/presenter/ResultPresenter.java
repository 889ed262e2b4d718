/*
 * Checks a reset-password token with the server and hands the reply string to ResultView, or the
 * error to showError.
 */
package app.home.presenter;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class ResultPresenter extends BasePresenter<UserApi, ResultView> {
    public ResultPresenter(ResultView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The token is passed straight to checkResetPassword; no null or empty check is done here.
     */
    public void loadResult(String token) {
        addDisposable(apiServer.checkResetPassword(token), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onResultLoaded(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
