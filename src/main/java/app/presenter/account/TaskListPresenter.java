/*
 * Fetches task pages from two endpoints, team and dalmevan, each with the caller's query. Both
 * deliver to onTaskListLoaded. TaskListView gives that method an empty default, so a view that
 * does not override it drops the result.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** The tasks received by a team or squad. */
public class TaskListPresenter extends BasePresenter<UserApi, TaskListView> {

    public TaskListPresenter(TaskListView view) {
        super(UserApi.class, view);
    }

    public void getTeamTaskList(QueryReqBean query) {
        addDisposable(apiServer.getTeamTaskList(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.onTaskListLoaded(d)));
    }

    public void getDalmevanTaskList(QueryReqBean query) {
        addDisposable(apiServer.getDalmevanTaskList(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.onTaskListLoaded(d)));
    }
}
