/*
 * Logs a user in through the inherited apiServer and reports to a LoginView. login calls the login
 * endpoint directly. loginWithCaptcha first asks for the password-error count of the phone number
 * and logs in only when the limit is not exceeded; when it is, the view gets showPasswordLocked.
 */
package app.home.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.ReturnVo;

import app.base.CaptchaPresenter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginPresenter extends CaptchaPresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(LoginBean param) {
        addDisposable(this.apiServer.login(param), new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean data) {
                baseView.showUserInfo(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loginWithCaptcha(LoginBean param) {
        addDisposable(this.apiServer.getLoginPasswordErrorCount(param.getMobilePhone()).flatMap(new Function<ReturnVo<String>, ObservableSource<ReturnVo<UserInfoBean>>>() {
            @Override
            public ObservableSource<ReturnVo<UserInfoBean>> apply(ReturnVo<String> res) throws Exception {
                // A non-success code is rethrown with its own code and message so onError shows
                // it; the data must be JSON holding the boolean passwordErrorCountExceed.
                if (res.getCode() != ReturnVo.SUCCESS) throw new CustomHttpException(res.getCode(), res.getMsg());
                JSONObject object = JSON.parseObject(res.getData());
                if (object.getBoolean("passwordErrorCountExceed"))
                    throw new CustomHttpException(1014, res.getMsg());
                return apiServer.login(param);
            }
        }), new BaseObserver<UserInfoBean>(baseView) {

            @Override
            public void onSuccess(UserInfoBean data) {
                baseView.showUserInfo(data);
            }

            @Override
            public void onError(int errCode, String message) {
                // The view receives the same LoginBean that was sent for the count check and
                // login.
                if (errCode == 1014) baseView.showPasswordLocked(param);
                else baseView.showError(errCode, message);
            }
        });
    }
}
