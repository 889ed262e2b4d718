/*
 * Loads clock-in tasks and task details and applies for tasks, with the application gated behind
 * contract signing. prepareTask asks the shared SignContractHelper to sign for the task, and only
 * on success calls applyFlexibleTask, which posts the id and reports to showTaskSubmitted.
 * dispatchByRole uses the same helper but hands the caller's callback straight through. The
 * constructor casts the view to ComponentActivity, so a view of any other type throws
 * ClassCastException there.
 */
package app.function.search;

import androidx.activity.ComponentActivity;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

import app.account.presenter.SignContractHelper;
import app.api.UserApi;

public class TaskPresenter extends BasePresenter<UserApi, TaskView> {

    public final SignContractHelper helper;

    public TaskPresenter(TaskView baseView) {
        super(UserApi.class, baseView);
        helper = new SignContractHelper((ComponentActivity) baseView);
    }

    /**
     * The callback captures taskId, so the application is sent for the same id only after signing
     * succeeds; nothing is posted if signing fails.
     */
    public void prepareTask(String taskId) {
        helper.signByTask(taskId, new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                applyFlexibleTask(taskId);
            }

            @Override
            public void onSignFailed(String message) {
                // Signing failures are reported with the fixed code 100 and the helper's message
                // rather than a server code.
                TaskPresenter.this.baseView.showError(100, message);
            }
        });
    }

    /**
     * Being public, this can also be called directly, which applies without going through signing;
     * the body is a JSON object with the single key id.
     */
    public final void applyFlexibleTask(String taskId) {
        JSONObject param = new JSONObject();
        param.put("id", taskId);
        addDisposable(apiServer.applyFlexibleTask(param), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                TaskPresenter.this.baseView.showTaskSubmitted(s);
            }

            @Override
            public void onError(int code, String message) {
                TaskPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * Only "TeamLeader" (0) and "DalmevanLeader" (1) are handled; any other role does nothing and
     * callback is never called. A null role throws NullPointerException.
     */
    public void dispatchByRole(String recruitId, String role, String address, SignContractHelper.SignCallback callback) {
        if (role.equals("TeamLeader")) {
            helper.signByBelong(recruitId, 0, address, callback);
        } else if (role.equals("DalmevanLeader")) {
            helper.signByBelong(recruitId, 1, address, callback);
        }
    }

    public void loadTasks() {
        addDisposable(apiServer.getClockInTasks(), new BaseObserver<List<TaskBean>>(baseView) {
            @Override
            public void onSuccess(List<TaskBean> taskBeans) {
                TaskPresenter.this.baseView.showTasks(taskBeans);
            }

            @Override
            public void onError(int code, String message) {
                TaskPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * Both detail loaders feed showTaskDetail; this one passes the raw id to
     * getFlexibleTaskDetail, while loadTaskDetailById wraps it in an IdReqBean for
     * getServiceOutsourcingDetail.
     */
    public void loadTaskDetails(String taskId) {
        addDisposable(apiServer.getFlexibleTaskDetail(taskId), new BaseObserver<TaskDetailsBean>(baseView) {
            @Override
            public void onSuccess(TaskDetailsBean taskDetailsBean) {
                TaskPresenter.this.baseView.showTaskDetail(taskDetailsBean);
            }

            @Override
            public void onError(int code, String message) {
                TaskPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void loadTaskDetailById(String taskId) {
        addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(taskId)), new BaseObserver<TaskDetailsBean>(baseView) {
            @Override
            public void onSuccess(TaskDetailsBean taskDetailsBean) {
                TaskPresenter.this.baseView.showTaskDetail(taskDetailsBean);
            }

            @Override
            public void onError(int code, String message) {
                TaskPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
