/*
 * Builds one request body from belongType, belongId, an optional keyword and an optional
 * taskApplyRecordId, and posts it to getHszTeamMembers. The returned list goes to showTeamMembers.
 * All three shorter overloads end in the four-argument search.
 */
package app.presenter.account;

import com.px.hszserplat.bean.response.TeamMembersBean;
import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Members of a team or squad (belongType 0 or 1), all or by keyword. */
public class TeamMembersPresenter extends BasePresenter<UserApi, TeamMembersView> {

    public TeamMembersPresenter(TeamMembersView view) {
        super(UserApi.class, view);
    }

    /**
     * Sends the same request as requestTeamMembers: no keyword and no task record.
     */
    public void loadTeamMembers(int belongType, String belongId) {
        searchTeamMembers(belongType, belongId, null, null);
    }

    public void requestTeamMembers(int belongType, String belongId) {
        searchTeamMembers(belongType, belongId, null, null);
    }

    /**
     * Sends no taskApplyRecordId, only the keyword filter.
     */
    public void searchTeamMembers(int belongType, String belongId, String keyword) {
        searchTeamMembers(belongType, belongId, keyword, null);
    }

    /** With a taskApplyRecordId, the members already on that task come back with status 1. */
    public void searchTeamMembers(int belongType, String belongId, String keyword, String taskApplyRecordId) {
        JSONObject body = new JSONObject();
        body.put("belongType", belongType);
        body.put("belongId", belongId);
        // keyword and taskApplyRecordId are put into the body even when null. The overloads pass
        // null for the ones they do not take.
        body.put("keyword", keyword);
        body.put("taskApplyRecordId", taskApplyRecordId);
        addDisposable(apiServer.getHszTeamMembers(body), new ViewObserver<java.util.List<TeamMembersBean>>(baseView, d -> baseView.showTeamMembers(d)));
    }
}
