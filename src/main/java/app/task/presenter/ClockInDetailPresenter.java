/*
 * Fetches the detail of one team clock-in and hands it unchanged to showClockInDetail. The request
 * body carries the clock-in id and the task id as JSON. A failed call reaches showError with the
 * code and message.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;
import io.reactivex.Observable;

public class ClockInDetailPresenter extends OssConfigPresenter<ClockInDetailView> {
    public ClockInDetailPresenter(ClockInDetailView view) {
        super(view);
    }

    public void loadClockInDetail(String taskId, String clockInId) {
        JSONObject json = new JSONObject();
        // The key is clockinId with a lowercase i, unlike the clockInId parameter name.
        json.put("clockinId", clockInId);
        json.put("taskId", taskId);
        Observable<ReturnVo<ClockInBean>> single = apiServer.getTeamClockInDetail(json);
        addDisposable(single, new BaseObserver<ClockInBean>(baseView) {
            @Override
            public void onSuccess(ClockInBean bean) {
                baseView.showClockInDetail(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
