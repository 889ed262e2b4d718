/*
 * Issues one getCourseTheWorldUserInfo request and lets ViewObserver hand the loaded
 * KttxUserInfoBean to onUserInfoLoaded.
 */
package app.camp.userinfo;

import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Asks the server for the user's online-training platform account. */
public class UserInfoPresenter extends BasePresenter<UserApi, UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(UserApi.class, view);
    }

    public void requestUserInfo() {
        // The lambda is the success handler given to ViewObserver along with the view.
        addDisposable(apiServer.getCourseTheWorldUserInfo(), new ViewObserver<KttxUserInfoBean>(baseView, d -> baseView.onUserInfoLoaded(d)));
    }
}
