/*
 * Lets a user pick a work type for a flexible task on a WorkTypeView. loadWorkTypes and
 * loadTaskDetail fetch the choices and the task. confirmWorkType checks the contract status and
 * waits two seconds. Through buildWorkTypeRequest it then either emits the status reply directly
 * or applies for the task with the chosen work type. Error codes 50 and 1012 each have their own
 * view method.
 */
package app.organ.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkTypePresenter extends BasePresenter<UserApi, WorkTypeView> {
    public WorkTypePresenter(WorkTypeView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadWorkTypes(String accountId, String taskId) {
        // getAccountFlexibleWorkTypes takes taskId first, the reverse of this method's parameter
        // order.
        addDisposable(apiServer.getAccountFlexibleWorkTypes(taskId, accountId), new BaseObserver<List<TaskDetailsBean.WorkTypeListBean>>(baseView,true) {
            @Override
            public void onSuccess(List<TaskDetailsBean.WorkTypeListBean> lists) {
                baseView.showWorkTypes(lists);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadTaskDetail(final String sceneId) {
        addDisposable(apiServer.getFlexibleTaskDetail(sceneId), new BaseObserver<TaskDetailsBean>(baseView, true) {

            @Override
            public void onSuccess(TaskDetailsBean task) {
                baseView.showTaskDetailResult(task);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    /**
     * sceneId is sent twice: as taskId, under taskType 3, for the status check, and as id when
     * applying.
     */
    public void confirmWorkType(final String sceneId, final TaskDetailsBean.WorkTypeListBean workTypeCheckBean) {
        JSONObject param = new JSONObject();
        param.put("taskType", 3);
        param.put("taskId", sceneId);
        addDisposable(apiServer.checkSignContractStatus(param)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(returnVo -> buildWorkTypeRequest(workTypeCheckBean, sceneId, returnVo)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                // The server's string is not used; the view is shown the work type the caller
                // passed in.
                baseView.showWorkType(workTypeCheckBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Code 50 goes to showContractError, 1012 to showPendingError, and any other code
                // to showError.
                if (code == 50) {
                    baseView.showContractError(errorMsg);
                } else if (code == 1012) {
                    baseView.showPendingError(errorMsg);
                } else {
                    baseView.showError(code, errorMsg);
                }
            }
        });
    }

    /**
     * A success code with status 0 emits convertReturnVo's reply instead of applying. Any other
     * status posts applyFlexibleTask with the work type, or null when no bean was given, and the
     * task id. A non-success code throws a NullPointerException with the server message, which
     * sends the chain to onError.
     */
    private ObservableSource buildWorkTypeRequest(final TaskDetailsBean.WorkTypeListBean workTypeCheckBean, final String taskId, ReturnVo<SignContractStatusBean> returnVo) throws Exception {
        if (returnVo.getCode() == ReturnVo.SUCCESS) {
            SignContractStatusBean status = returnVo.getData();
            if (status.getStatus() == 0) {
                return Observable.just(status.convertReturnVo());
            } else {
                JSONObject param = new JSONObject();
                param.put("workType", workTypeCheckBean == null ? null : workTypeCheckBean.getWorkType());
                param.put("id", taskId);
                return apiServer.applyFlexibleTask(param);
            }
        } else {
            throw new NullPointerException(returnVo.getMsg());
        }
    }
}
