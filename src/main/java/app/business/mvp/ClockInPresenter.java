/*
 * Sends clock-in requests for ClockInView and routes each typed response to its own view callback:
 * a submission, the detail of one record by clock-in and task id, and the open clock-in for an
 * owner given by belongType and belongId. The calls keep no state between them and can run in any
 * order, and every failure is forwarded to showError.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.szzs.common.http.BaseObserver;

import app.base.ImageUploadPresenter;

public class ClockInPresenter extends ImageUploadPresenter<ClockInView> {
    public ClockInPresenter(ClockInView view) {
        super(view);
    }

    public void clockIn(ClockInReqBean params) {
        // The request bean goes to commitClockIn unchanged. The response string is dropped, so the
        // view only learns that the call succeeded.
        addDisposable(apiServer.commitClockIn(params), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                baseView.onClockInSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void fetchClockInDetail(String clockinId, String taskId) {
        JSONObject obj = new JSONObject();
        obj.put("clockinId", clockinId);
        obj.put("taskId", taskId);
        addDisposable(apiServer.getTeamClockInDetail(obj), new BaseObserver<ClockInBean>(baseView) {
            @Override
            public void onSuccess(ClockInBean res) {
                baseView.showClockInDetail(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void fetchClockInTask(int belongType, String belongId, String taskId, boolean load) {
        JSONObject obj = new JSONObject();
        obj.put("belongType", belongType);
        obj.put("belongId", belongId);
        obj.put("taskId", taskId);
        // Unlike the other two calls, this one passes load to the two-argument BaseObserver
        // constructor, so the caller sets that flag for each request.
        addDisposable(apiServer.getDalmevanOpenClockIn(obj), new BaseObserver<ClockInBean>(baseView, load) {
            @Override
            public void onSuccess(ClockInBean res) {
                baseView.showClockIn(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
