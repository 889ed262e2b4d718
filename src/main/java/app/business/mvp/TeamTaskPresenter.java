/*
 * Loads team task data from the server and submits task actions for a TeamTaskView. Each method
 * builds a request, either a fastjson JSONObject or a request bean, and passes the call to
 * addDisposable with a BaseObserver. The observer forwards the result to one view callback, and
 * any failure goes to showError. All four member-list loaders report through showMembers, and all
 * four submit methods report through onApplySuccess. The methods share no state besides the view.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class TeamTaskPresenter extends BasePresenter<UserApi, TeamTaskView> {
    public TeamTaskPresenter(TeamTaskView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Uses the same endpoint as loadDalmevanMembers; only the id and the belongType value differ.
     */
    public void loadTeamMembers(String teamId) {
        JSONObject request = new JSONObject();
        request.put("belongId", teamId);
        // belongType 0 goes with a team id here, and 1 goes with a Dalmevan id in
        // loadDalmevanMembers.
        request.put("belongType", 0);

        addDisposable(apiServer.getTaskApplyMembers(request),
                new BaseObserver<List<MemberBean>>(baseView) {
                    @Override
                    public void onSuccess(List<MemberBean> bean) {
                        // The list goes to the view as received; an empty list is not treated
                        // specially here.
                        baseView.showMembers(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * Dalmevan version of loadTeamMembers: same endpoint and callback, with belongType set to 1.
     */
    public void loadDalmevanMembers(String dalmevanId) {
        JSONObject request = new JSONObject();
        request.put("belongId", dalmevanId);
        request.put("belongType", 1);

        addDisposable(apiServer.getTaskApplyMembers(request),
                new BaseObserver<List<MemberBean>>(baseView) {
                    @Override
                    public void onSuccess(List<MemberBean> bean) {
                        baseView.showMembers(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * Uses the settlement member endpoint, keyed by both teamId and taskId, rather than the
     * belongId query.
     */
    public void loadTeamTaskMembers(String teamId, String taskId) {
        JSONObject request = new JSONObject();
        request.put("teamId", teamId);
        request.put("taskId", taskId);

        addDisposable(apiServer.getSettlementMemberList(request),
                new BaseObserver<List<MemberBean>>(baseView) {
                    @Override
                    public void onSuccess(List<MemberBean> bean) {
                        baseView.showMembers(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * Looks up one member by accountId and reports through showMemberInfo, not showMembers.
     */
    public void loadMemberInfo(String accountId) {
        JSONObject request = new JSONObject();
        request.put("accountId", accountId);

        addDisposable(apiServer.getTeamMemberDetail(request),
                new BaseObserver<MemberInfoBean>(baseView) {
                    @Override
                    public void onSuccess(MemberInfoBean bean) {
                        baseView.showMemberInfo(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * Dalmevan version of loadTeamTaskMembers: it sends dalmevanId with the task id to its own
     * settlement endpoint.
     */
    public void loadDalmevanTaskMembers(String dalmevanId, String taskId) {
        JSONObject request = new JSONObject();
        request.put("dalmevanId", dalmevanId);
        request.put("taskId", taskId);

        addDisposable(apiServer.getDalmevanSettlementMembers(request),
                new BaseObserver<List<MemberBean>>(baseView) {
                    @Override
                    public void onSuccess(List<MemberBean> bean) {
                        baseView.showMembers(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }


    /**
     * The task id is wrapped in IdReqBean rather than a JSONObject.
     */
    public void loadTaskDetails(String taskId) {
        addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(taskId)),
                new BaseObserver<TaskDetailsBean>(baseView) {
                    @Override
                    public void onSuccess(TaskDetailsBean bean) {
                        baseView.showTaskDetails(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * The String reply is ignored; a successful call alone triggers onApplySuccess.
     */
    public void applySettlement(
            ApplySettlementReqBean request) {
        addDisposable(apiServer.applyTeamSettlement(request),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String bean) {
                        baseView.onApplySuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });

    }

    /**
     * Same flow as applyTask, but against the Dalmevan apply endpoint.
     */
    public void applyDalmevanTask(ApplyTaskReqBean request) {
        addDisposable(apiServer.applyDalmevanTask(request),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String bean) {
                        baseView.onApplySuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });

    }

    public void applyTask(ApplyTaskReqBean request) {
        addDisposable(apiServer.applyTeamTask(request),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String bean) {
                        baseView.onApplySuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });

    }

    /**
     * Accepting an invite also reports through onApplySuccess, like the apply and settlement
     * calls.
     */
    public void agreeInvite(TeamInvateReqBean request) {
        addDisposable(apiServer.agreeServiceOutsourcingInvite(request),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String bean) {
                        baseView.onApplySuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }


}
