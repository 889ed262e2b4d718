/*
 * Fetches the current user's base info on each loadUserInfo call and passes it to UserInfoView, or
 * the error code and message to showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * 用户个人信息
 */

public class UserInfoPresenter extends BasePresenter<UserApi, UserInfoView> {

    public UserInfoPresenter(UserInfoView accountView) {
        super(UserApi.class, accountView);
    }

    public void loadUserInfo() {
        // Every call sends a new request and nothing is cached, so repeated calls refresh the view
        // each time.
        addDisposable(apiServer.getBaseInfo(), new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                baseView.showUserInfo(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
