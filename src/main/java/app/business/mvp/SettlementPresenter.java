/*
 * Loads a settlement's detail from one of two endpoints that take the same settlementId and taskId
 * body. Both paths deliver a SettlementInfoBean to the same showSettlement callback, so the view
 * cannot tell which endpoint answered. Errors go to showError.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class SettlementPresenter extends BasePresenter<UserApi, SettlementView> {
    public SettlementPresenter(SettlementView view) {
        super(UserApi.class, view);
    }


    /**
     * Team variant that calls getTeamSettlementDetail. Its body is identical to the one in
     * fetchSettlementDetail; only the endpoint differs.
     */
    public void fetchSettlementInfo(String settlementId, String taskId) {
        JSONObject obj = new JSONObject();
        obj.put("settlementId", settlementId);
        obj.put("taskId", taskId);
        addDisposable(apiServer.getTeamSettlementDetail(obj), new BaseObserver<SettlementInfoBean>(baseView) {
            @Override
            public void onSuccess(SettlementInfoBean res) {
                baseView.showSettlement(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Dalmevan variant. It queries getDalmevanTeamSettlementDetail with the same settlementId and
     * taskId.
     */
    public void fetchSettlementDetail(String settlementId, String taskId) {
        JSONObject obj = new JSONObject();
        obj.put("settlementId", settlementId);
        obj.put("taskId", taskId);
        addDisposable(apiServer.getDalmevanTeamSettlementDetail(obj), new BaseObserver<SettlementInfoBean>(baseView) {
            @Override
            public void onSuccess(SettlementInfoBean res) {
                // This uses the same callback as the team variant, so a screen that calls both
                // must track which request it made.
                baseView.showSettlement(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
