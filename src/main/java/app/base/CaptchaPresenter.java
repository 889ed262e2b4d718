/*
 * Shows a click-word captcha dialog and, once the user passes it, asks the server for a mobile
 * verification code. The reply goes back to the CaptchaView through onCaptchaPassed or showError.
 */
package app.base;

import android.content.Context;

import com.px.hfhrserplat.bean.param.CaptchaReqBean;
import com.px.verificationcode.view.WordCaptchaDialog;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import app.common.CaptchaCallback;
public class CaptchaPresenter<V extends CaptchaView> extends BasePresenter<UserApi, V> {
    public CaptchaPresenter(V baseView) {
        super(UserApi.class, baseView);
    }


    /**
     * 显示汉字验证码
     */
    public void showCaptchaDialog(Context context, final int type, final String mobile) {
        // The request is built and sent only inside the dialog callback, so nothing reaches the
        // server until the dialog reports a verified check code.
        new WordCaptchaDialog(context).setCaptchaCallback(new CaptchaCallback() {
            @Override
            public void onCaptchaVerified(String checkCode) {
                CaptchaReqBean captchaReqBean = new CaptchaReqBean();
                captchaReqBean.setType(type);
                captchaReqBean.setMobile(mobile);
                // The captcha type is fixed to clickWord to match the word dialog, while type and
                // mobile come unchanged from the outer call.
                captchaReqBean.setCaptchaType("clickWord");
                captchaReqBean.setCode(checkCode);
                addDisposable(apiServer.getMobileCaptcha(captchaReqBean),
                        new BaseObserver<String>(baseView) {
                            @Override
                            public void onSuccess(String response) {
                                // The response string is not used; the view only gets back the
                                // mobile captured from showCaptchaDialog.
                                baseView.onCaptchaPassed(mobile);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                baseView.showError(code, msg);
                            }
                        });
            }
        }).showDialog();
    }
}
