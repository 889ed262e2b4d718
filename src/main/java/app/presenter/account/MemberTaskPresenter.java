/*
 * Queries the member tasks for a QueryReqBean and posts a join request. The replies go through
 * ViewObserver to showMemberTasks and showMemberTaskResult, and errors go to showError.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hszserplat.bean.response.MemberTaskBean;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** The teams and squads a member can join, and the request to join one. */
public class MemberTaskPresenter extends BasePresenter<UserApi, MemberTaskView> {

    public MemberTaskPresenter(MemberTaskView view) {
        super(UserApi.class, view);
    }

    public void queryMemberTasks(QueryReqBean query) {
        addDisposable(apiServer.getHszMemberTasks(query), new ViewObserver<ListBean<MemberTaskBean>>(baseView, d -> baseView.showMemberTasks(d)));
    }

    /** type 0 joins a team, 1 a squad. */
    public void applyTeam(int position, String id, int type) {
        // The position is never sent to the server. The lambda captures it and hands it back with
        // the reply, so the view can update the row the user tapped.
        JSONObject body = new JSONObject();
        body.put("id", id);
        // type is sent as the int it was given. Values other than 0 or 1 are not checked here.
        body.put("type", type);
        addDisposable(apiServer.applyHszMemberTask(body), new ViewObserver<String>(baseView, d -> baseView.showMemberTaskResult(position, d)));
    }
}
