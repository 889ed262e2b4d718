/*
 * Handles team management for TeamView: changing a team's status, removing a member from a team,
 * and loading member and team details. Each method builds a small JSON body and sends it through
 * UserApi, and nothing is stored between calls. The two write operations report back values the
 * caller supplied rather than data from the response, so the view can update its own state without
 * reloading.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class TeamMemberPresenter extends BasePresenter<UserApi, TeamView> {
    public TeamMemberPresenter(TeamView view) {
        super(UserApi.class, view);
    }

    public void updateStatus(String belongId, int status) {
        JSONObject obj = new JSONObject();
        // belongType is fixed to 0, so this method only targets that owner type. ClockInPresenter
        // and DevicePresenter take it as a parameter instead.
        obj.put("belongType", 0);
        obj.put("belongId", belongId);
        obj.put("status", status);
        addDisposable(apiServer.changeTeamStatus(obj), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                // The view is told the status it requested, for example 1 if status was 1. The
                // response string is ignored.
                baseView.onTeamStatusChanged(status);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void fetchMemberInfo(String accountId) {
        JSONObject obj = new JSONObject();
        // Member detail is looked up by accountId alone, with no team id in the body.
        obj.put("accountId", accountId);
        addDisposable(apiServer.getTeamMemberDetail(obj), new BaseObserver<MemberInfoBean>(baseView) {
            @Override
            public void onSuccess(MemberInfoBean res) {
                baseView.showMemberInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Only teamId and accountId are sent. position never reaches the server and is only echoed to
     * onQuitTeam after success.
     */
    public void quitTeam(String teamId, String accountId, int position) {
        JSONObject obj = new JSONObject();
        obj.put("teamId", teamId);
        obj.put("accountId", accountId);
        addDisposable(apiServer.quitTeam(obj), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                baseView.onQuitTeam(position);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void fetchTeamInfo(String teamId) {
        JSONObject obj = new JSONObject();
        obj.put("teamId", teamId);
        addDisposable(apiServer.getTeamDetail(obj), new BaseObserver<TeamInfoBean>(baseView) {
            @Override
            public void onSuccess(TeamInfoBean res) {
                baseView.showTeamInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
