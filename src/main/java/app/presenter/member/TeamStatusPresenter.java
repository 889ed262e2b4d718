package app.presenter.member;

import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;
import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * User info, busy status and the team/squad status of the hsz screens.
 */
public class TeamStatusPresenter extends BasePresenter<UserApi, TeamStatusView> {

    public TeamStatusPresenter(TeamStatusView view) {
        super(UserApi.class, view);
    }

    public void loadUserInfo() {
        addDisposable(apiServer.getBaseInfo(), new ViewObserver<UserInfoBean>(baseView, d -> baseView.showUserInfo(d)));
    }

    public void loadTeamStatus() {
        getMemberTeamStatus();
    }

    /** For the member mode and the me screen: answers in showTeamStatus. */
    public void getMemberTeamStatus() {
        addDisposable(apiServer.getMemberTeamStatus(), new ViewObserver<MemberTeamStatusBean>(baseView, d -> baseView.showTeamStatus(d)));
    }

    /** For the captain mode: answers in showTeamStatusUpdate. */
    public void getTeamStatus() {
        addDisposable(apiServer.getMemberTeamStatus(), new ViewObserver<MemberTeamStatusBean>(baseView, d -> baseView.showTeamStatusUpdate(d)));
    }

    /** 0 free, 1 busy. */
    public void updateBusyStatus(int busyStatus) {
        JSONObject body = new JSONObject();
        body.put("status", busyStatus);
        addDisposable(apiServer.changeBusyStatus(body), new ViewObserver<String>(baseView, d -> baseView.showStatusUpdated()));
    }
}
