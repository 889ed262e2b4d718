/*
 * Wraps the task id in an IdReqBean, fetches that task's details and passes the TaskDetailsBean to
 * showTaskDetails. OutsourcingTaskDetailsPresenter reuses this unchanged, so its view gets details
 * through the same callback.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Outsourcing-task details. */
public class TaskDetailsPresenter extends BasePresenter<UserApi, TaskDetailsView> {

    public TaskDetailsPresenter(TaskDetailsView view) {
        super(UserApi.class, view);
    }

    public void requestTaskDetails(String taskId) {
        addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(taskId)), new ViewObserver<TaskDetailsBean>(baseView, d -> baseView.showTaskDetails(d)));
    }
}
