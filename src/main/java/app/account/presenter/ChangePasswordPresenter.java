/*
 * Sends a password reset request through UserApi and relays the result to the view. The server's
 * success string goes to onPasswordChanged, and an error's code and message go to showError
 * unchanged.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class ChangePasswordPresenter extends BasePresenter<UserApi, ChangePasswordView> {
    public ChangePasswordPresenter(ChangePasswordView view) {
        super(UserApi.class, view);
    }

    public void changePassword(RestPwdReqBean request) {
        addDisposable(apiServer.resetPassword(request), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.onPasswordChanged(s);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
