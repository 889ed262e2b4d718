/*
 * Loads distance-based task pages and checks a task's contract signing state. The check posts a
 * JSON body and holds the reply for two seconds. It then hands the view a contract URL or a
 * signing-pending callback chosen by owner type. loadDistanceTasks and checkContractStatus are
 * subscribed through addDisposable and report to DistanceTaskView. requestDistanceTasks instead
 * returns its raw Observable for the caller to subscribe to.
 */
package app.task.workflow;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class DistanceTaskPresenter extends BasePresenter<UserApi, DistanceTaskView> {
    public DistanceTaskPresenter(DistanceTaskView view) {
        super(UserApi.class, view);
    }

    /**
     * 查询合同签署情况
     */
    @SuppressWarnings("all")
    public void checkContractStatus(int belongType, final String belongId, final TaskBean data) {
        JSONObject param = new JSONObject();
        // The task key comes from getId here, not getTaskId as in ContractTaskPresenter.
        param.put("taskId", data.getId());
        param.put("taskType", 4);
        param.put("belongType", belongType);
        param.put("belongID", belongId);
        // Only successful replies are held for two seconds. Errors reach onError without the wait.
        addDisposable(apiServer.checkSignContractStatus(param)
                .delay(2, TimeUnit.SECONDS), new BaseObserver<SignContractStatusBean>(baseView) {

            @Override
            public void onSuccess(SignContractStatusBean statusBean) {
                // With status 0 the view gets the URL. Otherwise belongType 0 calls
                // onSignPendingEmployee and 1 calls onSignPendingCompany, and any other value
                // results in no callback.
                if (statusBean.getStatus() == 0) {
                    baseView.onContractUrl(statusBean.getUrl());
                } else {
                    if (belongType == 0) {
                        baseView.onSignPendingEmployee(belongId, data);
                    } else if (belongType == 1) {
                        baseView.onSignPendingCompany(belongId, data);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                // Code 1012 is separated out to onSpecialError. All other failures go to showError
                // with their code.
                if (resultCode == 1012) {
                    baseView.onSpecialError(resultMsg);
                } else {
                    baseView.showError(resultCode, resultMsg);
                }
            }
        });
    }

    /**
     * The whole PageBean from getHotTaskPage goes to the view. Page number and size come from
     * info.
     */
    public void loadDistanceTasks(DistanceTaskReqBean info) {
        addDisposable(apiServer.getHotTaskPage(info), new BaseObserver<PageBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(PageBean<TaskBean> pageBean) {
                baseView.showDistanceTasks(pageBean);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }

    public Observable<ReturnVo<String>> requestDistanceTasks(DistanceTaskReqBean info) {
        // The returned Observable is not registered with addDisposable, so the caller must
        // subscribe to it and dispose of it. subscribeOn moves the subscription to the io
        // scheduler. No observeOn is applied here, so results arrive off the main thread unless
        // the caller adds one.
        return apiServer.queryHotTaskPage(info).subscribeOn(Schedulers.io());
    }
}
