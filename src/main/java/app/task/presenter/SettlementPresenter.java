/*
 * Lists the members to settle for a team or dalmevan task and submits a settlement application,
 * reporting results through MemberView. loadMembers picks its endpoint from organType.
 * applySettlement takes no organType and always calls the team settlement endpoint.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

import java.util.List;

public class SettlementPresenter extends BasePresenter<UserApi, MemberView> {

    public SettlementPresenter(MemberView onView) {
        super(UserApi.class, onView);
    }

    public void loadMembers(int organType, String organId, String taskId) {
        JSONObject object = new JSONObject();
        object.put("taskId", taskId);
        // organType 1 means dalmevan, and every other value means team. The same switch picks the
        // JSON key here and the endpoint below.
        object.put( organType== 1 ? "dalmevanId" : "teamId", organId);
        // For example, organType 1 posts {"taskId": taskId, "dalmevanId": organId} to
        // getDalmevanSettlementMembers. organType 0 or 2 posts it under "teamId" to
        // getSettlementMemberList.
        final Observable<ReturnVo<List<MemberBean>>> sets = organType == 1 ?
                apiServer.getDalmevanSettlementMembers(object) : apiServer.getSettlementMemberList(object);
        addDisposable(sets, new BaseObserver<List<MemberBean>>(baseView) {
            @Override
            public void onError(int code, String msg) {
                SettlementPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(List<MemberBean> bean) {
                SettlementPresenter.this.baseView.showMembers(bean);
            }
        });
    }

    public void applySettlement(ApplySettlementReqBean bean) {
        // The server's result string is dropped on success, and the view gets only onApplySuccess
        // with no arguments. Any failure goes to showError.
        addDisposable(apiServer.applyTeamSettlement(bean), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                SettlementPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                SettlementPresenter.this.baseView.onApplySuccess();
            }
        });
    }
}
