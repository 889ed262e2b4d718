/*
 * Loads a service outsourcing task's details and sends two actions for it, accepting an invite and
 * applying, each as its own UserApi request. Details reach showTaskDetails, both actions report to
 * onTaskActionDone with the server's string, and every failure goes to showError with its code and
 * message. The three methods share no state, so they can be called in any order.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * Presenter for a task's details and for accepting an invite to it and applying for it.
 */
public class TaskPresenter extends BasePresenter<UserApi, TaskDetailsView> {

    public TaskPresenter(TaskDetailsView onView) {
        super(UserApi.class, onView);
    }

    public void loadTaskDetails(String taskId) {
        // The task id is wrapped in an IdReqBean before sending, and the response bean is passed
        // to the view unchanged.
        addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(taskId)), new BaseObserver<TaskDetailsBean>(baseView) {
            @Override
            public void onError(int code, String msg) {
                TaskPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(TaskDetailsBean bean) {
                TaskPresenter.this.baseView.showTaskDetails(bean);
            }
        });
    }

    public void agreeInvite(TeamInvateReqBean beanReq) {
        // The invite request bean is sent as given, and this presenter does not check its fields.
        addDisposable(apiServer.agreeServiceOutsourcingInvite(beanReq), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                TaskPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                TaskPresenter.this.baseView.onTaskActionDone(bean);
            }
        });
    }

    public void applyTask(ApplyTaskReqBean beanReq) {
        // Calls applyDalmevanTask. Success uses the same onTaskActionDone callback as the invite,
        // so the view cannot tell which action finished.
        addDisposable(apiServer.applyDalmevanTask(beanReq), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                TaskPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                TaskPresenter.this.baseView.onTaskActionDone(bean);
            }
        });
    }
}
