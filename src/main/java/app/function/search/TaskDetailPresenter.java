/*
 * Loads one flexible task's details for a TaskDetailView. loadTaskDetailById wraps the id in an
 * IdReqBean and calls getMyFlexibleTaskDetail. It then passes the decoded TaskDetailsBean to
 * showTaskDetail, or the error code and message to showError.
 */
package app.function.search;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TaskDetailPresenter extends BasePresenter<UserApi, TaskDetailView> {

    public TaskDetailPresenter(TaskDetailView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadTaskDetailById(String taskId) {
        addDisposable(apiServer.getMyFlexibleTaskDetail(new IdReqBean(taskId)), new BaseObserver<TaskDetailsBean>(baseView) {
            @Override
            public void onSuccess(TaskDetailsBean taskDetailsBean) {
                TaskDetailPresenter.this.baseView.showTaskDetail(taskDetailsBean);
            }

            @Override
            public void onError(int code, String message) {
                TaskDetailPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
