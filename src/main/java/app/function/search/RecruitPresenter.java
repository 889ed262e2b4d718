/*
 * Drives the recruit and task screens: each method sends one request through the UserApi service
 * and routes the reply to a RecruitView callback, and each onError forwards to showError. Every
 * paged task query, whatever its endpoint, funnels through subscribeTasks into showTasks. The deal
 * methods post an id and a value as JSON and report through showActionResult. Several loaders set
 * the type field on the caller's QueryReqBean before sending, so that object keeps the new type
 * afterwards.
 */
package app.function.search;

import app.api.UserApi;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecruitPresenter extends BasePresenter<UserApi, RecruitView> {

    public RecruitPresenter(RecruitView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The entry list reaches the view unchanged, without a null check.
     */
    public void loadRecruitEntries() {
        addDisposable(apiServer.getEmployeeEntries(), new BaseObserver<List<RecruitEntryBean>>(baseView) {
            @Override
            public void onSuccess(List<RecruitEntryBean> beans) {
                baseView.showRecruitEntries(beans);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * This and loadRecruitTasks differ only in the endpoint; both show the loading indicator
     * through subscribeTasks.
     */
    public void loadRecruitApplyRecords(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getRecruitApplyRecords(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadRecruitTasks(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getRecruitTasks(queryReqBean);
        subscribeTasks(observable, true);
    }

    /**
     * The key is the whole request argument. The reply string goes to showStatusResult, and this
     * is the only caller of that callback here.
     */
    public void giveUpInduction(String key) {
        addDisposable(apiServer.abandonEntry(key), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String status) {
                baseView.showStatusResult(status);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    public void loadOrgans() {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
            @Override
            public void onSuccess(List<OrganBean> organBeans) {
                // A null or empty reply is replaced by one NO_TEAM entry, so the view always gets
                // at least one organization.
                if (organBeans == null || organBeans.isEmpty()) {
                    organBeans = new ArrayList<>();
                    OrganBean organBean = new OrganBean();
                    organBean.setType(TeamType.NO_TEAM.getType());
                    organBeans.add(organBean);
                }
                // Every entry, the placeholder included, gets its source text from the TeamType
                // matching its type.
                for (OrganBean organBean : organBeans) {
                    organBean.setSource(TeamType.getType(organBean.getType()).getText());
                }
                baseView.showOrgans(organBeans);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * Type 1 and type 2 share getServiceOutsourcingInvitations, and the type set on the query is
     * their only difference. That type stays set on the caller's object after the call.
     */
    public void loadTasksTypeOne(QueryReqBean queryReqBean) {
        queryReqBean.setType(1);
        Observable<?> observable = apiServer.getServiceOutsourcingInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadTasksTypeTwo(QueryReqBean queryReqBean) {
        queryReqBean.setType(2);
        Observable<?> observable = apiServer.getServiceOutsourcingInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    /**
     * Passes false, so unlike most loaders here it asks BaseObserver not to show the loading
     * indicator. loadLaborDispatchTasks does the same.
     */
    public void loadServiceOutsourcingTasks(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getServiceOutsourcingTasks(queryReqBean);
        subscribeTasks(observable, false);
    }

    /**
     * The observable is typed with a wildcard, but the observer expects ListBean<TaskBean>, so any
     * endpoint passed in must emit that shape. showTasks gets no hint of which endpoint answered,
     * so a view that issues several loads must track which one is pending.
     */
    public final void subscribeTasks(Observable<?> observable, boolean showLoading) {
        addDisposable(observable, new BaseObserver<ListBean<TaskBean>>(baseView, showLoading) {
            @Override
            public void onSuccess(ListBean<TaskBean> taskListBean) {
                baseView.showTasks(taskListBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * The value is sent under the key "status", while the invitation deal methods below send
     * theirs under "type".
     */
    public void dealServiceOutsourcing(String id, int status) {
        JSONObject objectType = new JSONObject();
        objectType.put("id", id);
        objectType.put("status", status);
        addDisposable(apiServer.dealServiceOutsourcing(objectType), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String status) {
                baseView.showActionResult(status);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * The status argument is written into the body under the key "type".
     */
    public void dealRecruitInvitation(String id, int status) {
        JSONObject objectType = new JSONObject();
        objectType.put("id", id);
        objectType.put("type", status);
        addDisposable(apiServer.dealRecruitInvitation(objectType), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String status) {
                baseView.showActionResult(status);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * This and loadLaborDispatchInvitations show the loading indicator; loadLaborDispatchTasks
     * turns it off.
     */
    public void loadLaborDispatchApplyRecords(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getLaborDispatchApplyRecords(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadLaborDispatchInvitations(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getLaborDispatchInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadLaborDispatchTasks(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getLaborDispatchTasks(queryReqBean);
        subscribeTasks(observable, false);
    }

    /**
     * Same body shape as dealRecruitInvitation, but sent to dealLaborDispatchInvitation.
     */
    public void dealLaborDispatchInvitation(String id, int type) {
        JSONObject objectType = new JSONObject();
        objectType.put("id", id);
        objectType.put("type", type);
        addDisposable(apiServer.dealLaborDispatchInvitation(objectType), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String status) {
                baseView.showActionResult(status);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * Flexible apply records and invitations share getFlexibleTaskInvitations. They differ only in
     * the type written onto the caller's query: 1 here, 2 below.
     */
    public void loadFlexibleApplyRecords(QueryReqBean queryReqBean) {
        queryReqBean.setType(1);
        Observable<?> observable = apiServer.getFlexibleTaskInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadFlexibleInvitations(QueryReqBean queryReqBean) {
        queryReqBean.setType(2);
        Observable<?> observable = apiServer.getFlexibleTaskInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    /**
     * Posts an id-and-type body to dealFlexibleInvitation; the reply goes to showActionResult.
     */
    public void dealFlexibleInvitation(String id, int type) {
        JSONObject objectType = new JSONObject();
        objectType.put("id", id);
        objectType.put("type", type);
        addDisposable(apiServer.dealFlexibleInvitation(objectType), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String status) {
                baseView.showActionResult(status);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * This and the two loaders after it pass the caller's query unchanged and show the loading
     * indicator.
     */
    public void loadFlexibleTasks(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getFlexibleTasks(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadRecruitInvitations(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getRecruitInvitations(queryReqBean);
        subscribeTasks(observable, true);
    }

    public void loadMyLaborDispatchTasks(QueryReqBean queryReqBean) {
        Observable<?> observable = apiServer.getMyLaborDispatchTasks(queryReqBean);
        subscribeTasks(observable, true);
    }
}
