/*
 * Loads the detail of one of the user's flexible tasks. loadTaskDetail wraps the task id in an
 * IdReqBean, calls getMyFlexibleTaskDetail through addDisposable, and hands the result to
 * showTaskDetail or the error to showError.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TaskDetailPresenter extends BasePresenter<UserApi,TaskDetailView> {
    public TaskDetailPresenter(TaskDetailView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadTaskDetail(String taskId){
        addDisposable(apiServer.getMyFlexibleTaskDetail(new IdReqBean(taskId)), new BaseObserver<TaskDetailsBean>(baseView) {

            @Override
            public void onSuccess(TaskDetailsBean taskDetailsBean) {
                baseView.showTaskDetail(taskDetailsBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }

}
