/*
 * Runs the network work for signing up: auth config, login, a code request after a word captcha,
 * code checking and registration. submitRegister picks between two chained registration paths.
 * With an image path, uploadUserFiles runs first and the first object key is stored as
 * bankCardFace; without one, that step is skipped. Both paths then look up the bank name for the
 * card number, write it and the device MAC address into the bean, and call registerAccount. The
 * requests therefore run strictly in order, and a failure at any step reaches showError.
 */
package app.account.presenter;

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
import com.szzs.common.http.ReturnVo;

import app.common.DeviceUtils;
import app.common.CaptchaCallback;
import app.base.OssConfigPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class RegisterPresenter extends OssConfigPresenter<AccountView> {
    public RegisterPresenter(AccountView view) {
        super(view);
    }

    public void loadAuthConfig() {
        addDisposable(apiServer.getSystemParams(new ConfigReqBean().authentication()), new BaseObserver<ConfigKeyBean>(baseView) {
            @Override
            public void onSuccess(ConfigKeyBean configKeyBean) {
                baseView.showConfigKey(configKeyBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void login(LoginBean loginBean) {
        addDisposable(apiServer.login(loginBean), new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The login result is handed to showUserInfo as received; nothing is stored in the
                // presenter.
                baseView.showUserInfo(userInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void register(RegisterBean bean) {
        // Unlike the submitRegister paths, this sends the bean with only the MAC address added,
        // with no bank name lookup and no upload.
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

    // An empty image path skips the upload of the bank card image
    public void submitRegister(String headImg, final RegisterBean bean) {
        // TextUtils.isEmpty is true for both null and "", so either value takes the path without
        // an upload.
        if(TextUtils.isEmpty(headImg)) {
            registerWithoutFace(bean);
        }
        else {
            uploadFaceAndRegister(headImg, bean);
        }
    }

    public final void registerWithoutFace(final RegisterBean bean) {
        // Observable.just gives a one-item source so the bank name lookup can start the chain. The
        // item itself is never read.
        addDisposable(Observable.just("")
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // A null data field becomes an empty string, because RxJava 2 rejects null
                        // items and map would otherwise fail the stream.
                        return apiServer.getBankNameByNumber(bean.getBankCardNumber()).map(vo -> vo.getData() == null ? "" : vo.getData());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(String bankName) throws Exception {
                        // The bean is changed only after the lookup, so the bank name it carries
                        // is the one just fetched. The MAC address is set here as well, since this
                        // path does not go through register.
                        bean.setBankName(bankName);
                        bean.setMacAddress(DeviceUtils.getMacAddress());
                        return apiServer.registerAccount(bean);
                    }
                }), new BaseObserver<String>(baseView) {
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

    /**
     * Same two-stage flow as in IdentityPresenter: the code request is sent only from the dialog
     * callback. The server's string goes to showMessage.
     */
    public void verifyCaptcha(Context context, final String mobile) {
        new WordCaptchaDialog(context)
                .setCaptchaCallback(new CaptchaCallback() {
                    @Override
                    public void onCaptchaVerified(String code) {
                        CaptchaReqBean request = new CaptchaReqBean();
                        request.setType(VerifyCodeType.BANK);
                        request.setMobile(mobile);
                        request.setCaptchaType("clickWord");
                        request.setCode(code);
                        addDisposable(apiServer.getMobileCaptcha(request), new BaseObserver<String>(baseView) {
                            @Override
                            public void onSuccess(String s) {
                                baseView.showMessage(s);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                baseView.showError(code, msg);
                            }
                        });
                    }
                }).showDialog();
    }

    public final void uploadFaceAndRegister(String headImg, final RegisterBean bean) {
        addDisposable(uploadUserFiles(headImg)
                .flatMap(new Function<List<OssPushFileBean>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<OssPushFileBean> ossPushFileBeans) throws Exception {
                        // Only the object key of the first uploaded file is used. An empty list
                        // makes get(0) throw, which ends the stream with an error before any bank
                        // lookup or register request.
                        bean.setBankCardFace(ossPushFileBeans.get(0).getObjectKey());
                        return apiServer.getBankNameByNumber(bean.getBankCardNumber()).map(vo -> vo.getData() == null ? "" : vo.getData());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(String bankName) throws Exception {
                        // Runs after both the upload and the lookup, so bankCardFace and bankName
                        // are both set before registerAccount sends the bean.
                        bean.setBankName(bankName);
                        bean.setMacAddress(DeviceUtils.getMacAddress());
                        return apiServer.registerAccount(bean);
                    }
                }), new BaseObserver<String>(baseView) {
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

    public void verifyCode(VerifyCode code) {
        addDisposable(apiServer.checkCaptcha(code), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                // A passed check is reported through onComplete, and the result string is dropped.
                baseView.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
