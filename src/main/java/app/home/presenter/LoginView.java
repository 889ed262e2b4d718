/*
 * Login callbacks: the logged-in user's info, and the request whose phone hit the password-error
 * limit.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base.CaptchaView;

public interface LoginView extends CaptchaView {
    void showUserInfo(UserInfoBean data);
    void showPasswordLocked(LoginBean params);
}
