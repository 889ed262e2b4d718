/*
 * Callbacks through which config keys, user info and plain status notices reach an account screen;
 * showError comes from IBaseView.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

public interface AccountView extends IBaseView {
    void showConfigKey(ConfigKeyBean bean);
    void showUserInfo(UserInfoBean bean);
    void onSuccess(String msg);
    void onComplete();
    void showMessage(String msg);
}
