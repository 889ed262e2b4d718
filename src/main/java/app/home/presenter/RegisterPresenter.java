/*
 * Drives account registration: loads authentication config, requests a captcha-gated SMS code, and
 * submits registration as one reactive chain. submitRegister optionally checks the SMS code, then
 * buildRegisterFlow uploads up to three local images, copies their object keys onto the
 * RegisterBean, looks up the bank name, registers and logs in with the same phone and password.
 * The RegisterBean is mutated along the way, so one instance must run through every step. Results
 * go to RegisterView, and failures to showError, except in loadConfig.
 */
package app.home.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;
import com.px.hfhrserplat.bean.param.CaptchaReqBean;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.verificationcode.view.WordCaptchaDialog;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.ReturnVo;

import app.common.CaptchaCallback;
import app.base.OssConfigPresenter;
import app.common.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class RegisterPresenter extends OssConfigPresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * Requests the authentication system parameters; onError is empty, so a failure shows nothing
     * and showConfig is never called.
     */
    public void loadConfig() {
        ConfigReqBean bean = new ConfigReqBean().authentication();
        addDisposable(apiServer.getSystemParams(bean), new BaseObserver<ConfigKeyBean>(baseView) {
            @Override
            public void onSuccess(ConfigKeyBean data) {
                baseView.showConfig(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Matches each uploaded file to its source by testing whether its local path contains the
     * stored front, back or bank path, then copies the object key into the field paired with that
     * path. An empty stored path is skipped because contains with an empty string is true for
     * every file. A file matching several paths sets each field, and a later match for the same
     * path overwrites an earlier one.
     */
    public final void attachUploadedFiles(List<OssPushFileBean> ossPushFileBeans, RegisterBean regBean) {
        for (OssPushFileBean ossPushFileBean : ossPushFileBeans) {
            if (!TextUtils.isEmpty(regBean.getFrontPathLocal()) && ossPushFileBean.getLocalFilePath().contains((regBean.getFrontPathLocal()))) {
                regBean.setIdCardFace(ossPushFileBean.getObjectKey());
            }
            if (!TextUtils.isEmpty(regBean.getBackPathLocal()) && ossPushFileBean.getLocalFilePath().contains((regBean.getBackPathLocal()))) {
                regBean.setIdCardFront(ossPushFileBean.getObjectKey());
            }
            if (!TextUtils.isEmpty(regBean.getBankPathLocal()) && ossPushFileBean.getLocalFilePath().contains((regBean.getBankPathLocal()))) {
                regBean.setBankCardFace(ossPushFileBean.getObjectKey());
            }
        }
    }

    /**
     * 先判断验证码是否填写，再验证验证码，完成后注册
     */
    @SuppressLint("CheckResult")
    public void submitRegister(String captchaCode, RegisterBean regBean) {
        Observable<ReturnVo<UserInfoBean>> registerObservable;
        // With a code, it is checked against the card phone number before any upload; with a null
        // or empty code the check is skipped and registration starts at once.
        if (!TextUtils.isEmpty(captchaCode)) {
            registerObservable = apiServer.checkCaptcha(VerifyCode.checkBank(regBean.getCardOfPhone(), captchaCode)).flatMap(new Function<ReturnVo<String>, ObservableSource<ReturnVo<UserInfoBean>>>() {
                @Override
                public ObservableSource<ReturnVo<UserInfoBean>> apply(ReturnVo<String> data) throws Exception {
                    //验证码校验完成后，注册处理
                    if (data.getCode() != ReturnVo.SUCCESS) {
                        // Turning a non-success reply into a CustomHttpException stops the chain
                        // before any upload and carries the server's code and message to the
                        // observer.
                        throw new CustomHttpException(data.getCode(), data.getMsg());
                    }
                    return buildRegisterFlow(regBean);
                }
            });
        } else {
            registerObservable = buildRegisterFlow(regBean);
        }
        // One observer serves both paths, so the view gets the same callbacks whether or not the
        // code was checked.
        addDisposable(registerObservable, new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean data) {
                baseView.showUserInfo(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Builds but does not start the chain; nothing runs until it is subscribed, here by
     * addDisposable in submitRegister. Each step waits for the previous reply: upload, bank name
     * lookup, register, then login.
     */
    public final Observable<ReturnVo<UserInfoBean>> buildRegisterFlow(RegisterBean regBean) {
        // Paths go in front, back, bank order, but matching in attachUploadedFiles uses each
        // returned bean's local path, not list position.
        return uploadUserFiles(regBean.getFrontPathLocal(), regBean.getBackPathLocal(), regBean.getBankPathLocal()).flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> data) throws Exception {
                attachUploadedFiles(data, regBean);
                return apiServer.getBankNameByNumber(regBean.getBankCardNumber());
            }
        }).flatMap(new Function<ReturnVo<String>, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(ReturnVo<String> data) throws Exception {
                // The bank name is set only when the lookup returns a non-empty name, and the
                // lookup's reply code is not checked here, so registration still follows.
                if (!TextUtils.isEmpty(data.getData())) {
                    regBean.setBankName(data.getData());
                }
                // The device MAC address is put on the bean just before the register request.
                regBean.setMacAddress(DeviceUtils.getMacAddress());
                return apiServer.registerAccount(regBean);
            }
        }).flatMap(new Function<ReturnVo<String>, ObservableSource<ReturnVo<UserInfoBean>>>() {
            @Override
            public ObservableSource<ReturnVo<UserInfoBean>> apply(ReturnVo<String> data) throws Exception {
                if (data.getCode() == ReturnVo.SUCCESS) {
                    // Register replies with a String, so a successful registration is followed by
                    // a password login to obtain the UserInfoBean the view expects.
                    return apiServer.login(LoginBean.password(regBean.getMobilePhone(), regBean.getPassword()));
                }
                // A failed registration is repackaged as a UserInfoBean reply with the same code
                // and message and no data, so the types line up and no login is tried.
                ReturnVo<UserInfoBean> vo = new ReturnVo<>();
                vo.setCode(data.getCode());
                vo.setMsg(data.getMsg());
                return Observable.just(vo);
            }
        });
    }

    /**
     * Shows a word captcha dialog; only after the user passes it is an SMS code of type BANK
     * requested for the given phone, and onCaptchaSent fires when that request succeeds.
     */
    public void showCaptchaDialog(Context context, final String phoneNumber) {
        WordCaptchaDialog dialog = new WordCaptchaDialog(context);
        dialog.setCaptchaCallback(new CaptchaCallback() {
            @Override
            public void onCaptchaVerified(String verificationCode) {
                CaptchaReqBean bean = new CaptchaReqBean();
                bean.setType(VerifyCodeType.BANK);
                bean.setMobile(phoneNumber);
                // Names the click-word captcha type, with the code the dialog returned set next.
                bean.setCaptchaType("clickWord");
                bean.setCode(verificationCode);
                addDisposable(apiServer.getMobileCaptcha(bean), new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onCaptchaSent();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        baseView.showError(errorCode, errorMessage);
                    }
                });
            }
        }).showDialog();
    }
}
