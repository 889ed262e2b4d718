/*
 * Drives identity steps for an account. These are a word-click captcha that leads to a code
 * request for a mobile number, a check of that code, loading the register-auth config, a
 * three-field identity check, login and registration. Each public method starts one independent
 * request through apiServer. Success maps to a matching IdentityView callback and failure maps to
 * showError. verifyCaptcha is the only two-stage flow, because nothing is sent until the dialog
 * reports a verified code.
 */
package app.account.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;
import com.px.hfhrserplat.bean.param.CaptchaReqBean;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.verificationcode.view.WordCaptchaDialog;
import com.szzs.common.http.BaseObserver;

import app.common.DeviceUtils;
import app.common.CaptchaCallback;
import app.base.ImageUploadPresenter;

public class IdentityPresenter extends ImageUploadPresenter<IdentityView> {
    public IdentityPresenter(IdentityView view) {
        super(view);
    }

    /**
     * The request is built only inside the dialog callback, so it is sent only when the dialog
     * reports a verified code.
     */
    public void verifyCaptcha(Context context, final String mobile) {
        new WordCaptchaDialog(context)
                .setCaptchaCallback(new CaptchaCallback() {
                    @Override
                    public void onCaptchaVerified(String code) {
                        // The dialog's code is sent with captcha type clickWord and type BANK,
                        // together with the mobile captured from the outer call.
                        CaptchaReqBean request = new CaptchaReqBean();
                        request.setType(VerifyCodeType.BANK);
                        request.setMobile(mobile);
                        request.setCaptchaType("clickWord");
                        request.setCode(code);
                        addDisposable(apiServer.getMobileCaptcha(request), new BaseObserver<String>(baseView) {
                            @Override
                            public void onSuccess(String message) {
                                baseView.onCaptchaVerified(message);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                baseView.showError(code, msg);
                            }
                        });
                    }
                }).showDialog();
    }

    public void verifyCode(VerifyCode code) {
        addDisposable(apiServer.checkCaptcha(code), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                // The server's result string is ignored; only success is reported.
                baseView.onVerifySuccess();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void loadRegisterAuthConfig() {
        // registerAuth() picks which system parameters are fetched. RegisterPresenter asks for
        // authentication() instead.
        addDisposable(apiServer.getSystemParams(new ConfigReqBean().registerAuth()), new BaseObserver<ConfigKeyBean>(baseView) {
            @Override
            public void onSuccess(ConfigKeyBean configKeyBean) {
                baseView.onConfigLoaded(configKeyBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void checkIdentity(String realName, String idCardNo, String bankCardNo) {
        // Real name, ID card number and bank card number go under userName, idCardNumber and
        // bankCardNumber. The success string is passed on as camId.
        JSONObject request = new JSONObject();
        request.put("userName", realName);
        request.put("idCardNumber", idCardNo);
        request.put("bankCardNumber", bankCardNo);
        addDisposable(apiServer.checkThreeAuth(request), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String camId) {
                baseView.onIdentityChecked(camId);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void login(LoginBean loginBean) {
        // The returned UserInfoBean goes straight to onLoginSuccess, and the presenter keeps no
        // state of its own.
        addDisposable(apiServer.login(loginBean), new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                baseView.onLoginSuccess(userInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void register(RegisterBean bean) {
        // The device MAC address is written into the caller's bean before sending, so the caller's
        // object is changed by this call.
        bean.setMacAddress(DeviceUtils.getMacAddress());
        addDisposable(apiServer.registerAccount(bean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
