/*
 * Changes the mobile number bound to an account, reusing the password-reset request bean as its
 * body. Because it extends CaptchaPresenter, its view must also satisfy CaptchaView.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.szzs.common.http.BaseObserver;

import app.base.CaptchaPresenter;

public class ResetPasswordPresenter extends CaptchaPresenter<ResetPasswordView> {
    public ResetPasswordPresenter(ResetPasswordView view) {
        super(view);
    }

    /**
     * Sends the request unchanged and, on success, forwards the server's message text to
     * onMobileBindingChanged.
     */
    public void changeMobileBinding(RestPwdReqBean request) {
        addDisposable(apiServer.changeMobileBinding(request), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.onMobileBindingChanged(s);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors pass through with their code and message unchanged.
                baseView.showError(code, msg);
            }
        });
    }
}
