/*
 * Loads the details of a task received by a team or dalmevan and passes them to ReceivedTaskView.
 * One organType test picks both the JSON key for the organisation id and the endpoint, so the two
 * always agree.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

/**
 * 委托--队伍任务
 */
public class ReceivedTaskPresenter extends BasePresenter<UserApi, ReceivedTaskView> {

    public ReceivedTaskPresenter(ReceivedTaskView onView) {
        super(UserApi.class, onView);
    }

    /**
     * Types 2 and 0 mean team, and all other values mean dalmevan. This differs from
     * SettlementPresenter, where only 1 selects dalmevan.
     */
    public void loadReceivedTask(int organType, String organId, String taskId) {
        JSONObject object = new JSONObject();
        object.put("taskId", taskId);
        // For example, organType 0 sends {"taskId": taskId, "teamId": organId} to
        // getTeamTaskDetail. organType 1 sends the id under "dalmevanId" to getDalmevanTaskDetail
        // instead.
        object.put(organType == 2 || organType == 0 ? "teamId" : "dalmevanId", organId);
        final Observable<ReturnVo<OutsourcingTaskReceivedBean>> queryTasks = organType == 2 || organType == 0 ?
                apiServer.getTeamTaskDetail(object) : apiServer.getDalmevanTaskDetail(object);
        addDisposable(queryTasks, new BaseObserver<OutsourcingTaskReceivedBean>(baseView) {
            @Override
            public void onError(int code, String msg) {
                ReceivedTaskPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(OutsourcingTaskReceivedBean bean) {
                ReceivedTaskPresenter.this.baseView.showReceivedTask(bean);
            }
        });
    }
}
