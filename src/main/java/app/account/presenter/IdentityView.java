/*
 * Declares one callback per IdentityPresenter outcome, on top of those declared by OssUploadView.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base.OssUploadView;

public interface IdentityView extends OssUploadView {
    void onCaptchaVerified(String message);
    void onVerifySuccess();
    void onSuccess(String message);
    void onConfigLoaded(ConfigKeyBean configKeyBean);
    void onIdentityChecked(String camId);
    void onLoginSuccess(UserInfoBean userInfoBean);
}
