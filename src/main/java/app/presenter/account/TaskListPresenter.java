package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Flexible-work invitations (and their answer) and the tasks received by a team or squad. */
public class TaskListPresenter extends BasePresenter<UserApi, TaskListView> {

    public TaskListPresenter(TaskListView view) {
        super(UserApi.class, view);
    }

    public void loadTaskList(QueryReqBean query) {
        addDisposable(apiServer.getFlexibleTaskInvitations(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.showTasks(d)));
    }

    /** Answers the invitation id (of task taskId): refused, or accepted. */
    public void acceptTask(String taskId, String id, boolean refuse) {
        JSONObject body = new JSONObject();
        body.put("id", id);
        body.put("type", refuse ? "0" : "1");
        addDisposable(apiServer.dealFlexibleInvitation(body), new ViewObserver<String>(baseView, d -> baseView.showTaskActionResult(d)));
    }

    public void getTeamTaskList(QueryReqBean query) {
        addDisposable(apiServer.getTeamTaskList(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.onTaskListLoaded(d)));
    }

    public void getDalmevanTaskList(QueryReqBean query) {
        addDisposable(apiServer.getDalmevanTaskList(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.onTaskListLoaded(d)));
    }
}
