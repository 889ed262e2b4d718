package app.camp.userinfo;

import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.szzs.common.http.IBaseView;

/** The user's account on the online-training platform, for its single sign-on. */
public interface UserInfoView extends IBaseView {
    void onUserInfoLoaded(KttxUserInfoBean info);
}
