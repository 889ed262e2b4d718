/*
 * Sends task, contract, member and employee requests through the UserApi service and passes each
 * result to a HomeView. Each public method builds its request and hands the observable to
 * addDisposable with a BaseObserver. On success that observer calls one view method, and every
 * failure goes to showError. The contract-status endpoint serves three flows that differ in
 * taskType and extra fields. signAndUpdateStatus chains that check into the audit call with
 * flatMap, so the status update runs only when the contract status is not 0.
 */
package app.home.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSONObject;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.account.presenter.SignContractHelper;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ContractPresenter extends BasePresenter<UserApi, HomeView> {

    /**
     * Public and final, built once in the constructor from the host activity and the given result
     * launcher.
     */
    public final SignContractHelper launcher;

    public ContractPresenter(HomeView view, ActivityResultLauncher<Intent> resultLauncher) {
        super(UserApi.class, view);
        // The view must be a Fragment subclass or this cast throws ClassCastException;
        // getActivity() is read once here and returns null if the fragment is not attached yet.
        launcher = new SignContractHelper(((Fragment) view).getActivity(), resultLauncher);
    }

    public void queryDealtList(QueryReqBean param) {
        // Passes false as the second BaseObserver argument, as fetchFriends does, unlike the other
        // requests in this class.
        addDisposable(this.apiServer.getDealtList(param), new BaseObserver<ListBean<DealtListBean>>(baseView, false) {
            @Override
            public void onSuccess(ListBean<DealtListBean> result) {
                baseView.showDealtList(result);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void fetchRtcAuth(String taskId) {
        addDisposable(this.apiServer.getRtcToken(taskId), new BaseObserver<RtcAuthInfo>(baseView) {
            @Override
            public void onSuccess(RtcAuthInfo result) {
                baseView.showRtcAuth(result);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void giveUpInduction(String taskId) {
        addDisposable(this.apiServer.abandonEntry(taskId), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                baseView.onInductionGivenUp(result);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void fetchContractStatus(String taskId) {
        JSONObject param = new JSONObject();
        // The same check endpoint is called with taskType 4 plus owner fields in signContract, and
        // with 3 and the sign id in signAndUpdateStatus.
        param.put("taskType", 3);
        param.put("taskId", taskId);
        addDisposable(this.apiServer.checkSignContractStatus(param), new BaseObserver<SignContractStatusBean>(baseView) {
            @Override
            public void onSuccess(SignContractStatusBean result) {
                // Status 0 shows the URL. Any other status throws a CustomHttpException with code
                // 1, which BaseObserver hands to onError.
                if (result.getStatus() == 0) baseView.showContractPage(result.getUrl());
                else throw new CustomHttpException(1, "合同已签署，请刷新页面");
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void loadMemberInfo(String accountId) {
        JSONObject param = new JSONObject();
        param.put("accountId", accountId);
        addDisposable(this.apiServer.getTeamMemberDetail(param), new BaseObserver<MemberInfoBean>(baseView) {
            @Override
            public void onSuccess(MemberInfoBean data) {
                baseView.showMemberInfo(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void signContract(int belongType, String belongId, String signId, String orderName) {
        JSONObject param = new JSONObject();
        param.put("taskId", signId);
        param.put("taskType", 4);
        param.put("belongType", belongType);
        param.put("belongID", belongId);
        // delay(2, SECONDS) holds back the emitted status by two seconds before onSuccess runs;
        // without the delayError flag RxJava passes errors through at once.
        addDisposable(this.apiServer.checkSignContractStatus(param).delay(2, TimeUnit.SECONDS), new BaseObserver<SignContractStatusBean>(baseView) {
            @Override
            public void onSuccess(SignContractStatusBean data) {
                // Example: status 0 shows the returned URL; otherwise belongType 0 shows order
                // info, 1 shows session info, and any other belongType leaves the view untouched.
                if (data.getStatus() == 0) baseView.showSignedUrl(data.getUrl());
                else if (belongType == 0) baseView.showOrderInfo(belongId, signId, orderName);
                else if (belongType == 1) baseView.showSessionInfo(belongId, signId, orderName);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void updateStatus(int taskType, String taskId, int status, String failReason) {
        JSONObject param = new JSONObject();
        // Only id and status are sent; taskType and failReason never reach the server and are
        // handed back to the view unchanged in showStatusCode.
        param.put("id", taskId);
        param.put("status", status);
        addDisposable(this.apiServer.auditAgent(param), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String data) {
                baseView.showStatusCode(taskType, status, failReason);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void bindEmployee(String employeeId) {
        addDisposable(this.apiServer.bindEmployee(employeeId), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String data) {
                // Reports through the same showStatusCode callback as updateStatus, with fixed
                // values in the taskType and status positions and no fail reason.
                baseView.showStatusCode(20001, 1, null);
            }

            @Override
            public void onError(int code, String message) {
                baseView.showError(code, message);
            }
        });
    }

    /**
     * Checks the contract sign status of a task. If the contract is not signed yet, the sign page is shown;
     * otherwise the task's status is set to 1.
     *
     * @param signId   The task signature ID.
     * @param taskType The value passed back to the view on success.
     * @param taskId   The task ID.
     */
    @SuppressLint("CheckResult")
    public void signAndUpdateStatus(String signId, int taskType, String taskId) {
        JSONObject param = new JSONObject();
        // taskType 3 is paired with signId, not taskId; taskId is used only for the audit request
        // built below.
        param.put("taskType", 3);
        param.put("taskId", signId);
        addDisposable(this.apiServer.checkSignContractStatus(param).flatMap(new Function<ReturnVo<SignContractStatusBean>, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(ReturnVo<SignContractStatusBean> res) throws Exception {
                // This flatMap sees the raw ReturnVo, so the success check happens here: a null
                // response or a non-success code throws and stops the chain before the audit call.
                if (res == null) throw new NullPointerException("return data is null.");
                else if (res.getCode() != ReturnVo.SUCCESS) throw new NullPointerException(res.getMsg());
                SignContractStatusBean statusBean = res.getData();
                if (statusBean.getStatus() == 0) {
                    // Not signed yet: open the sign page and abort the chain.
                    baseView.showSignedUrl(statusBean.getUrl());
                    throw new NullPointerException();
                }
                JSONObject param = new JSONObject();
                param.put("id", taskId);
                // Status is always 1 here, matching the 1 passed to showStatusCode in onSuccess.
                param.put("status", 1);
                return apiServer.auditAgent(param);
            }
        }), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String data) {
                baseView.showStatusCode(taskType, 1, null);
            }

            @Override
            public void onError(int code, String message) {
                baseView.showError(code, message);
            }
        });
    }
}
