/*
 * Serves the hsz to-do screen. It loads the to-do page, accepts or refuses a row, fetches a
 * member's details and the RTC token for a task's meeting, gives up an induction, and settles a
 * member's join request. Each call sends one request and passes the reply to its own view callback
 * through ViewObserver, which sends failures to showError.
 */
package app.presenter.member;

import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/** The hsz to-do list: rows, their accept/refuse, members' details and the meeting token. */
public class MemberDetailPresenter extends BasePresenter<UserApi, MemberDetailView> {

    public MemberDetailPresenter(MemberDetailView view) {
        super(UserApi.class, view);
    }

    public void fetchDealtList(QueryReqBean query) {
        addDisposable(apiServer.getDealtList(query), new ViewObserver<ListBean<DealtListBean>>(baseView, d -> baseView.showDealtList(d)));
    }

    /** status 1 accepts, 2 refuses; userId names the friend of a friend request. */
    public void updateStatus(int agentType, String id, int status, String userId) {
        JSONObject body = new JSONObject();
        body.put("id", id);
        body.put("status", status);
        // userId is added only when non-null and non-empty, so rows that are not friend requests
        // send just id and status.
        if (userId != null && !userId.isEmpty()) body.put("userId", userId);
        // status, agentType and id come from the arguments, not the reply, so the view learns
        // which row changed. For example, updateStatus(3, "a1", 2, null) ends in
        // showStatusUpdated(2, 3, "a1").
        addDisposable(apiServer.auditAgent(body), new ViewObserver<String>(baseView, d -> baseView.showStatusUpdated(status, agentType, id)));
    }

    public void fetchMemberInfo(String accountId) {
        JSONObject body = new JSONObject();
        body.put("accountId", accountId);
        addDisposable(apiServer.getTeamMemberDetail(body), new ViewObserver<MemberInfoBean>(baseView, d -> baseView.showMemberInfo(d)));
    }

    public void fetchRtcAuth(String taskId) {
        // The task id goes straight into getRtcToken, and the RtcAuthInfo reply goes to
        // showRtcAuth.
        addDisposable(apiServer.getRtcToken(taskId), new ViewObserver<RtcAuthInfo>(baseView, d -> baseView.showRtcAuth(d)));
    }

    public void giveUpInduction(String employeeId) {
        addDisposable(apiServer.abandonEntry(employeeId), new ViewObserver<String>(baseView, d -> baseView.onInductionGivenUp(d)));
    }

    /** agentId, accountId and status 20 (with remuneration) or 30 (refused). */
    public void dealMemberJoin(JSONObject body) {
        // The caller builds the body, and it is posted unchanged.
        addDisposable(apiServer.dealHszMemberJoin(body), new ViewObserver<String>(baseView, d -> baseView.onMemberJoinDealt(d)));
    }
}
