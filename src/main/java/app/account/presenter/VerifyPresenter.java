/*
 * Checks a verification code with the server and, on success, tells the view only that it passed.
 * The result string is dropped and errors go to showError. Because it extends CaptchaPresenter,
 * its view is also a CaptchaView.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.VerifyCode;
import com.szzs.common.http.BaseObserver;

import app.base.CaptchaPresenter;

public class VerifyPresenter extends CaptchaPresenter<VerifyView> {
    public VerifyPresenter(VerifyView view) {
        super(view);
    }

    public void verifyCode(VerifyCode code) {
        addDisposable(apiServer.checkCaptcha(code), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                baseView.onVerifySuccess();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
