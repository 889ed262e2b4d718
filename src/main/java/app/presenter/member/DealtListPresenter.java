package app.presenter.member;

import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.account.presenter.SignContractHelper;
import app.api.UserApi;

/**
 * Loads the to-do orders, accepts or refuses one, and has the contract of an accepted order signed
 * first (the signing page answers through the fragment's launcher).
 */
public class DealtListPresenter extends BasePresenter<UserApi, DealtListView> {

    public final SignContractHelper signHelper;

    public DealtListPresenter(DealtListView view, ActivityResultLauncher<Intent> resultLauncher) {
        super(UserApi.class, view);
        signHelper = new SignContractHelper(((Fragment) view).getActivity(), resultLauncher);
    }

    public void getDealtList(QueryReqBean query) {
        addDisposable(apiServer.getDealtList(query), new ViewObserver<ListBean<DealtListBean>>(baseView, d -> baseView.showDealtList(d)));
    }

    /** status 1 accepts, 2 refuses. */
    public void updateStatus(int agentType, String id, int status) {
        JSONObject body = new JSONObject();
        body.put("id", id);
        body.put("status", status);
        addDisposable(apiServer.auditAgent(body), new ViewObserver<String>(baseView, d -> baseView.showStatusUpdated(status, agentType)));
    }

    /** Signs the order's contract, then accepts the to-do row. */
    public void requestAccept(String orderId, int agentType, String id) {
        signHelper.signByTask(orderId, new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                updateStatus(agentType, id, 1);
            }

            @Override
            public void onSignFailed(String msg) {
                if (baseView != null) baseView.showError(-1, msg);
            }
        });
    }
}
