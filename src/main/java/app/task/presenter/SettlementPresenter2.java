/*
 * Loads one settlement's details for a task from either the dalmevan-team endpoint or the team
 * endpoint, and shows the result through showSettlement; errors reach showError.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class SettlementPresenter2 extends BasePresenter<UserApi, SettlementView2> {
    public SettlementPresenter2(SettlementView2 view) {
        super(UserApi.class, view);
    }

    /**
     * belongType 1 selects the dalmevan-team endpoint; every other value, 0 included, falls to the
     * team endpoint. Both take taskId and settlementId and report through showSettlement.
     */
    public void loadSettlement(int belongType, String taskId, String settlementId) {
        // One JSON body with taskId and settlementId is built before the branch, so both endpoints
        // receive identical keys.
        JSONObject json = new JSONObject();
        json.put("taskId", taskId);
        json.put("settlementId", settlementId);
        // Both branches assign single, so it is never null when addDisposable runs.
        Observable<ReturnVo<SettlementInfoBean>> single = null;
        if (belongType == 1) {
            single = apiServer.getDalmevanTeamSettlementDetail(json);
        } else {
            single = apiServer.getTeamSettlementDetail(json);
        }

        // The same observer handles the reply whichever endpoint answered, so the view cannot tell
        // the two apart.
        addDisposable(single, new BaseObserver<SettlementInfoBean>(baseView) {
            @Override
            public void onSuccess(SettlementInfoBean bean) {
                baseView.showSettlement(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
