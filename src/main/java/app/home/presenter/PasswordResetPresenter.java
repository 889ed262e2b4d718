/*
 * Sends one request to change the account's bound mobile number and forwards the server's reply
 * string to PasswordResetView, or its error code and message to showError. The presenter keeps no
 * state between calls, so each call stands alone and repeated calls send repeated requests.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class PasswordResetPresenter extends BasePresenter<UserApi, PasswordResetView> {

    public PasswordResetPresenter(PasswordResetView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The phone number and captcha are sent together in one RestPwdReqBean, and the reply string
     * goes to onMobileBindingChanged.
     */
    public void changeMobileBinding(String phoneNumber, String captcha) {
        addDisposable(apiServer.changeMobileBinding(new RestPwdReqBean(phoneNumber, captcha)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onMobileBindingChanged(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
