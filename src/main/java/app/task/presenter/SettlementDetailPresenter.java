/*
 * Loads one settlement's details for a team or dalmevan task. The result goes to
 * SettlementView.showSettlement, or the error code and message go to showError. The request body
 * always carries settlementId and taskId, and only the endpoint depends on organType.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class SettlementDetailPresenter extends BasePresenter<UserApi, SettlementView> {

    public SettlementDetailPresenter(SettlementView onView) {
        super(UserApi.class, onView);
    }

    /**
     * For example, organType 1 with ids "s1" and "t1" posts {"settlementId":"s1","taskId":"t1"} to
     * the dalmevan detail endpoint. organType 0 or 2 posts the same body to the team endpoint.
     */
    public void loadSettlement(int organType, String organId, String taskId) {
        JSONObject object = new JSONObject();
        // organId is sent under the key "settlementId", not as a team or dalmevan id.
        object.put("settlementId", organId);
        object.put("taskId", taskId);
        // organType 1 uses the dalmevan endpoint. Any other value uses the team endpoint.
        final Observable<ReturnVo<SettlementInfoBean>> sets = organType == 1 ?
                apiServer.getDalmevanTeamSettlementDetail(object) : apiServer.getTeamSettlementDetail(
                object);
        addDisposable(sets, new BaseObserver<SettlementInfoBean>(baseView) {
            @Override
            public void onError(int code, String msg) {
                SettlementDetailPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(SettlementInfoBean bean) {
                SettlementDetailPresenter.this.baseView.showSettlement(bean);
            }
        });
    }
}
