/*
 * Loads one received outsourcing task for a team or squad and submits extra members for it. The
 * task goes to showReceivedTask and the submit reply string to showSubmitResult.
 */
package app.presenter.account;

import com.px.hszserplat.bean.response.TeamReceivedTaskBean;
import com.alibaba.fastjson.JSONObject;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** A received outsourcing task and the members added to it. */
public class TeamReceivedPresenter extends BasePresenter<UserApi, TeamReceivedView> {

    public TeamReceivedPresenter(TeamReceivedView view) {
        super(UserApi.class, view);
    }

    public void loadReceivedTask(String serviceOutsourcingId, int belongType, String belongId) {
        // The task id and the owner's belongType and belongId all go into one body. No argument is
        // checked before sending.
        JSONObject body = new JSONObject();
        body.put("serviceOutsourcingId", serviceOutsourcingId);
        body.put("belongType", belongType);
        body.put("belongId", belongId);
        addDisposable(apiServer.getHszReceivedTask(body), new ViewObserver<TeamReceivedTaskBean>(baseView, d -> baseView.showReceivedTask(d)));
    }

    public void increaseMembers(ApplyOutsourcingParam param) {
        // The param is posted as given. It is the same type that
        // OutsourcingApplyPresenter.confirmApply sends.
        addDisposable(apiServer.increaseHszOutsourcingMembers(param), new ViewObserver<String>(baseView, d -> baseView.showSubmitResult(d)));
    }
}
