package app.presenter.member;

import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;
import com.szzs.common.http.IBaseView;

/**
 * The hsz screens that read the user's team/squad status: the me screen (user info, busy status)
 * and the mode choice (team status for the captain and member modes).
 */
public interface TeamStatusView extends IBaseView {
    void showTeamStatus(MemberTeamStatusBean status);

    /** The status asked for by getTeamStatus (the captain mode). */
    default void showTeamStatusUpdate(MemberTeamStatusBean status) {
    }

    default void showUserInfo(UserInfoBean userInfo) {
    }

    default void showStatusUpdated() {
    }
}
