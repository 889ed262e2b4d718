/*
 * Single callback that receives the current user's base info for display.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

/**
 * 用户个人信息
 **/
public interface UserInfoView extends IBaseView {
    void showUserInfo(UserInfoBean bean);
}
