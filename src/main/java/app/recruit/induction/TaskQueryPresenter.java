/*
 * Lists recruitment invitations for a query and answers one of them by accepting or declining.
 * Both methods send a single request through addDisposable. Success goes to a TaskQueryView
 * callback and failure goes to showError.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TaskQueryPresenter extends BasePresenter<UserApi, TaskQueryView> {
    public TaskQueryPresenter(TaskQueryView view) {
        super(UserApi.class, view);
    }

    public void dealRecruitInvitation(String taskId, boolean isAllow) {
        JSONObject param = new JSONObject();
        param.put("id", taskId);
        // The boolean is sent as a string code: true sends "1" and false sends "0". The task id
        // travels under the key "id".
        param.put("type", isAllow ? "1" : "0");
        addDisposable(apiServer.dealRecruitInvitation(param), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String c) {
                // Nothing here reloads the invitation list after answering. An updated list needs
                // a separate queryTaskList call.
                baseView.onInvitationDealt(c);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }

    public void queryTaskList(QueryReqBean reqBean) {
        addDisposable(apiServer.getRecruitInvitations(reqBean), new BaseObserver<ListBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(ListBean<TaskBean> list) {
                baseView.showQueryTasks(list);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }
}
