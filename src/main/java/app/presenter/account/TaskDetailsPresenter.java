package app.presenter.account;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Flexible-task details and the application for it; outsourcing-task details. */
public class TaskDetailsPresenter extends BasePresenter<UserApi, TaskDetailsView> {

    public TaskDetailsPresenter(TaskDetailsView view) {
        super(UserApi.class, view);
    }

    public void loadTaskDetail(String taskId) {
        addDisposable(apiServer.getFlexibleTaskDetail(taskId), new ViewObserver<TaskDetailsBean>(baseView, d -> baseView.showTaskDetails(d)));
    }

    public void confirmTask(String taskId) {
        JSONObject body = new JSONObject();
        body.put("id", taskId);
        addDisposable(apiServer.applyFlexibleTask(body), new ViewObserver<String>(baseView, d -> baseView.showTaskAccepted(d)));
    }

    public void requestTaskDetails(String taskId) {
        addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(taskId)), new ViewObserver<TaskDetailsBean>(baseView, d -> baseView.showTaskDetails(d)));
    }
}
