/*
 * Receives the authentication config, notice that the SMS code was sent, and the user info after
 * registration and login.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

public interface RegisterView extends IBaseView {
    void showConfig(ConfigKeyBean configKeyBean);

    void onCaptchaSent();

    void showUserInfo(UserInfoBean userInfoBean);
}
