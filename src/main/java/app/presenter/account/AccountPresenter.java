/*
 * Posts the chosen task id and account id to setHszTaskLeader and passes the server's string reply
 * to showMemberActionResult. Failures reach the view's showError through ViewObserver.
 */
package app.presenter.account;

import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Sets the leader of a received outsourcing task. */
public class AccountPresenter extends BasePresenter<UserApi, TeamActionView> {

    public AccountPresenter(TeamActionView view) {
        super(UserApi.class, view);
    }

    public void setTaskLeader(String taskId, String accountId) {
        JSONObject body = new JSONObject();
        body.put("taskId", taskId);
        body.put("accountId", accountId);
        addDisposable(apiServer.setHszTaskLeader(body), new ViewObserver<String>(baseView, d -> baseView.showMemberActionResult(d)));
    }
}
