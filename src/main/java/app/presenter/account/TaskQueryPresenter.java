/*
 * Fetches one page of service-outsourcing tasks for the given query and passes the ListBean to
 * showTaskList. Errors go to showError through ViewObserver.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** The outsourcing task hall of a team or squad leader. */
public class TaskQueryPresenter extends BasePresenter<UserApi, TaskQueryView> {

    public TaskQueryPresenter(TaskQueryView view) {
        super(UserApi.class, view);
    }

    public void queryTasks(QueryReqBean query) {
        addDisposable(apiServer.getServiceOutsourcingTasks(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.showTaskList(d)));
    }
}
