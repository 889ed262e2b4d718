/*
 * Loads one service-outsourcing task's details and checks whether its contract still needs
 * signing. Both calls go through addDisposable. The signing check posts the same JSON shape as the
 * list presenters and holds the reply for two seconds. It then reports a contract URL or a pending
 * state carrying the task id.
 */
package app.task.workflow;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.concurrent.TimeUnit;

public class TaskDetailPresenter extends BasePresenter<UserApi, TaskDetailView> {
    public TaskDetailPresenter(TaskDetailView view) {
        super(UserApi.class, view);
    }

    /**
     * 查询用工信息
     */
    public void loadTaskDetail(String id) {
        // The id is wrapped in an IdReqBean because the detail endpoint takes a request object,
        // not a bare string.
        IdReqBean idReq = new IdReqBean(id);
        addDisposable(apiServer.getServiceOutsourcingDetail(idReq),
                new BaseObserver<TaskDetailsBean>(baseView, true) {
                    @Override
                    public void onSuccess(TaskDetailsBean data) {
                        baseView.showTaskDetails(data);
                    }

                    @Override
                    public void onError(int resultCode, String resultMsg) {
                        baseView.showError(resultCode, resultMsg);
                    }
                });
    }

    /**
     * 查询是否签署合同
     */
    @SuppressWarnings("all")
    public void checkSignStatus(int belongType, final String belongId, final String taskId) {
        // The task id arrives as a plain string, and the pending callbacks hand that same string
        // back.
        JSONObject param = new JSONObject();
        param.put("taskId", taskId);
        param.put("taskType", 4);
        param.put("belongType", belongType);
        param.put("belongID", belongId);
        // A successful reply reaches onSuccess only after a two-second delay.
        addDisposable(apiServer.checkSignContractStatus(param)
                .delay(2, TimeUnit.SECONDS), new BaseObserver<SignContractStatusBean>(baseView) {

            @Override
            public void onSuccess(SignContractStatusBean statusBean) {
                // Status 0 sends the URL to the view. Otherwise belongType 0 or 1 selects the
                // employee or company callback, and any other belongType produces no callback.
                if (statusBean.getStatus() == 0) {
                    baseView.onContractUrl(statusBean.getUrl());
                } else {
                    if (belongType == 0) {
                        baseView.onSignPendingEmployee(belongId, taskId);
                    } else if (belongType == 1) {
                        baseView.onSignPendingCompany(belongId, taskId);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                // Unlike the list presenters' checks, this one gives code 1012 no separate path,
                // so every failure goes to showError.
                baseView.showError(resultCode, resultMsg);
            }
        });
    }
}
