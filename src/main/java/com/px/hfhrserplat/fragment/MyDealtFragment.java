/*
 * Shows the user's pending and handled items in one list, with a two-tab strip choosing which set
 * is loaded and a refreshable, paged RecyclerView showing it. initData creates the shared
 * QueryReqBean, and the tab, refresh and load-more listeners all reuse it to ask ContractPresenter
 * for a page. Results come back through the HomeView callbacks, chiefly showDealtList. Row taps
 * route to detail screens by agent type, while the accept, refuse, details and meeting buttons
 * call the presenter. Clearing the pending badge happens only while the pending tab is showing,
 * and EventBus is registered in onViewReady and unregistered in onDestroy.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.px.alirtc.AliMeetingActivity;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BelongType;
import com.px.hfhrserplat.bean.enumerate.DealtType;
import com.px.hfhrserplat.bean.event.NewDealtEvent;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.event.UpdateFriendsEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.edg.DalmevanInfoActivity;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hfhrserplat.module.home.combat.InductionInfoEntryActivity;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.module.team.FpPersonInfoActivity;
import com.px.hfhrserplat.module.team.TeamInfoActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseFragment;
import app.common.SpUtils;
import app.common.ToastUtils;
import app.home.presenter.ContractPresenter;
import app.home.presenter.HomeView;
import app.region.PushManager;
import app.ui.adapter.DealtListAdapter;
import app.common.ListPageUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import io.reactivex.schedulers.Schedulers;

/**
 * @description 待办 已办 fragment
 */
@Deprecated
public class MyDealtFragment extends AppBaseFragment<ContractPresenter>
        implements HomeView, OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.commonTabLayout)
    public CommonTabLayout commonTabLayout;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shared paging and status request; it is assigned only in initData, so the tab and refresh
     * listeners depend on initData having run before they fire.
     */
    public QueryReqBean queryReq;

    public DealtListAdapter adapter;
    /**
     * Agent type and id of the last item accepted through acceptDealt, kept so reloadAfterDelay
     * can resend the accept status once the launched screen returns.
     */
    public int agentType;
    public String beanId;
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed; results are routed to handleActivityResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new StartActivityForResult(),
            this::handleActivityResult);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_dealt;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady() {
        EventBus.getDefault().register(this);
        // Tabs and refresh listeners are wired before the adapter is created, but their callbacks
        // only touch adapter when the user acts, by which time it is set.
        setupTabs();

        setupRefreshLayout();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new DealtListAdapter());
        // tvDetails, tvAccept, tvRefuse and tvJoinMeeting are the ids onItemChildClick switches on.
        adapter.addChildClickViewIds(R.id.tvDetails, R.id.tvRefuse, R.id.tvAccept, R.id.tvJoinMeeting);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void setupTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(getString(R.string.daiban)));
        tabEntities.add(new TabEntity(getString(R.string.yiban)));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setCurrentTab(0);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            // Tab index doubles as the query status: 0 loads pending items, 1 loads handled ones.
            @Override
            public void onTabSelect(int position) {
                // The old tab's rows are dropped first so they are not shown under the new tab
                // while the request runs.
                adapter.setList(null);
                queryReq.setStatus(commonTabLayout.getCurrentTab());
                queryReq.firstPage();
                // Reset because the previous tab may have reached its last page, which would
                // otherwise keep load-more disabled here.
                refreshLayout.setNoMoreData(false);
                presenter.queryDealtList(queryReq);
            }
        });
    }

    public final void setupRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page one; showDealtList then replaces rather than
                // appends because isFirstPage is true.
                queryReq.firstPage();
                presenter.queryDealtList(queryReq);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                queryReq.nextPage();
                presenter.queryDealtList(queryReq);
            }
        });
    }


    @Override
    public void initData() {
        // Status is taken from the current tab, so the first load matches whichever tab is
        // selected, index 0 after setupTabs.
        queryReq = new QueryReqBean();
        queryReq.setStatus(commonTabLayout.getCurrentTab());
        presenter.queryDealtList(queryReq);
    }

    @Override
    public void showDealtList(ListBean<DealtListBean> listBean) {
        // Both spinners are stopped because the same callback answers initial loads, refreshes and
        // load-more requests.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<DealtListBean> dataList = listBean.getContents();
        // For example, with a page size of 10 and 7 items returned, the footer switches to
        // no-more-data and further load-more stops.
        if (listBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();//如果获取的item数量少于一页则没有更多数据
        }
        // Mode follows the tab so the adapter renders rows as pending or handled.
        adapter.setMode(commonTabLayout.getCurrentTab());
        if (queryReq.isFirstPage()) {
            adapter.setList(dataList);
        } else {
            ListPageUtils.appendPage(adapter, dataList);
        }

        // 待办为空时手动重置红点数字
        if (commonTabLayout.getCurrentTab() == 0 && adapter.getData().isEmpty()) {
            clearNotifyCount();
        }
    }

    @Override
    public void onInductionGivenUp(String result) {
        ToastUtils.showToast(R.string.czcg);
        // autoRefresh fires onRefresh, which requests page one again; UpdateEvent lets other
        // subscribers refresh too.
        refreshLayout.autoRefresh();
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Override
    public void showSessionInfo(String imId, String sign, String imSign) {
    }

    @Override
    public void showOrderInfo(String orderId, String sign, String mCode) {
    }

    @Override
    public void showSignedUrl(String signUrl) {
    }

    @Override
    public void showRtcAuth(RtcAuthInfo rtcAuthInfo) {
        // Answer to fetchRtcAuth from the tvJoinMeeting button; the returned credentials open the
        // meeting screen directly.
        AliMeetingActivity.start(activity, rtcAuthInfo);
    }

    @Override
    public void showStatusCode(int statusCode, int status, String refuseReason) {
        // Called after an accept or refuse, so the list reloads to drop or move the changed item.
        refreshLayout.autoRefresh();
        EventBus.getDefault().post(new UpdateEvent());
        // Friends are refreshed only when both codes are 1 and a non-empty reason came back.
        if (statusCode == 1 && status == 1 && !TextUtils.isEmpty(refuseReason)) {
            EventBus.getDefault().post(new UpdateFriendsEvent());
        }
    }

    @Override
    public void showContractPage(String url) {
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Stops both loaders so a failed request does not leave a spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMemberInfo(MemberInfoBean memberInfoBean) {
        // The leader text is blanked before the dialog is built from this bean.
        memberInfoBean.setLeaderText("");
        new XPopup.Builder(activity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(activity, memberInfoBean))
                .show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opening an item counts as seeing pending work, but clearNotifyCount acts only on the
        // pending tab.
        clearNotifyCount();
        DealtListBean bean = this.adapter.getData().get(position);
        JSONObject json = JSON.parseObject(bean.getJsonStr());
        // Each route needs the item's JSON payload, so an unparsable or empty payload makes the
        // tap do nothing.
        if (json == null) return;
        Class cls = null;
        Bundle bundle = new Bundle();
        switch (bean.getAgentType()) {
            case DealtType.FRIEND_APPLY:
            case DealtType.APPLY_JOIN_TEAM:
            case DealtType.APPLY_JOIN_DALMEVAN:
                // Apply-type items open no screen; the member info request ends in showMemberInfo,
                // which shows a MemberInfoDialog.
                presenter.loadMemberInfo(json.getString("id"));
                return;
            case DealtType.INVITE_JOIN_TEAM://团队
            case DealtType.RECOMMEND_JOIN_TEAM://团队
                cls = TeamInfoActivity.class;
                bundle.putString("teamId", json.getString("id"));
                break;
            case DealtType.INVITE_JOIN_DALMEVAN:
            case DealtType.RECOMMEND_JOIN_DALMEVAN:
                cls = DalmevanInfoActivity.class;
                bundle.putString("dalmevan_id", json.getString("id"));
                break;
            case DealtType.SKILL_CERTIFICATION:
                cls = HeroDetailsActivity.class;
                bundle.putString("HeroId", json.getString("id"));
                break;
            case DealtType.TASK_RECRUIT_INVITE:
                bundle.putString("JobId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                // This case and RECRUIT_INTERVIEW_INVITE return without navigating, so the filled
                // bundle is not used.
                return;
            case DealtType.TASK_DISPATCH_INVITE:
                cls = DispatchJobDetailsActivity.class;
                bundle.putString("JobId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                break;
            // Every case that reaches break sets cls, so navigateWithBundle never receives a null
            // class from this switch.
            case DealtType.TASK_FLEXIBLE_INVITE:
                cls = TaskDetailsActivity.class;
                bundle.putString("TaskId", json.getString("id"));
                bundle.putString("source", "flexible");
                bundle.putBoolean("is_dealt_task_details", true);
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                cls = TaskDetailsActivity.class;
                bundle.putString("TaskId", json.getString("id"));
                // 归属类型
                int belongType = json.getInteger("belongType");
                String belongID = json.getString("belongID");
                // Only belongType 1 means dalmevan; any other value is treated as team.
                bundle.putString("source", belongType == BelongType.DALMEVAN ? "DalmevanLeader" : "TeamLeader");
                bundle.putString("teamId", belongID);
                bundle.putBoolean("is_dealt_task_details", true);
                break;
            case DealtType.FP_PERSON_INFO:
                // 仅待办页可进入开票人信息
                if (commonTabLayout.getCurrentTab() != 0) return;
                cls = FpPersonInfoActivity.class;
                // getIntValue yields 0 when the key is absent, unlike getInteger in the outsource
                // case.
                bundle.putInt("TeamType", json.getIntValue("belongType"));
                bundle.putString("teamId", json.getString("belongID"));
                bundle.putString("Drawer", json.getString("kpr"));
                bundle.putString("Reviewer", json.getString("fhr"));
                bundle.putString("Payee", json.getString("sky"));
                break;
            case DealtType.RECRUIT_INTERVIEW_INVITE:
                bundle.putString("JobId", json.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                return;
            default:
                return;
        }
        navigateWithBundle(cls, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clearNotifyCount();
        DealtListBean dealtListBean = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvDetails:
                // The details button behaves exactly like tapping the row, using the same
                // position.
                onItemClick(adapter, view, position);
                break;

            case R.id.tvAccept:
                acceptItem(dealtListBean);
                break;

            case R.id.tvRefuse:
                refuseItem(dealtListBean);
                break;

            case R.id.tvJoinMeeting:
                presenter.fetchRtcAuth(dealtListBean.getTargetId());
                break;
        }
    }

    @Override
    public ContractPresenter createPresenter() {
        // The launcher is handed to the presenter so screens it starts report back to
        // handleActivityResult.
        return new ContractPresenter(this, resultLauncher);
    }

    public final void clearNotifyCount() {
        // Only the pending tab owns the badge; on the handled tab nothing is cleared or broadcast.
        if (commonTabLayout.getCurrentTab() == 0) {
            // The stored count is removed, the launcher badge is recomputed, and both events tell
            // other screens to redraw their counters.
            SpUtils.remove(activity, "dealt_notify_number");
            PushManager.getInstance().refreshBadgeNumber();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new NewDealtEvent());
        }
    }

    /**
     * Accept uses status 1 in updateStatus, matching the 2 used by refuseItem.
     */
    public final void acceptItem(DealtListBean dealtListBean) {
        // Outsource invitations are not accepted here; the user is sent to the invitation record
        // screen for the owning team or dalmevan.
        if (dealtListBean.getAgentType() == DealtType.TASK_OUTSOURCE_INVITE) {
            JSONObject json = JSON.parseObject(dealtListBean.getJsonStr());
            if (json == null) return;
            // 归属类型
            int belongType = json.getInteger("belongType");
            String belongID = json.getString("belongID");
            Bundle bundle = new Bundle();
            bundle.putString("source", belongType == BelongType.DALMEVAN ? "DalmevanLeader" : "TeamLeader");
            bundle.putString("teamId", belongID);
            navigateWithBundle(InvitationRecordActivity.class, bundle);
        } else if (dealtListBean.getAgentType() == DealtType.TASK_FLEXIBLE_INVITE) {
            // Flexible tasks need confirmation and go through signing rather than a plain status
            // update.
            confirmAccept(dealtListBean);
        } else if (dealtListBean.getAgentType() == DealtType.HANDLE_INDUCTION) {
            JSONObject json = JSON.parseObject(dealtListBean.getJsonStr());
            if (json == null) return;
            // Induction items open the entry form with the task id from the payload and this
            // item's own id as AgentID.
            openInductionEntry(json.getString("id"), dealtListBean.getId());
        } else if (dealtListBean.getAgentType() == DealtType.FRIEND_APPLY) {
            JSONObject json = JSON.parseObject(dealtListBean.getJsonStr());
            // A friend application also sends the applicant's userId, read from the payload when
            // it parses.
            String userId = json != null ? json.getString("userId") : "";
            presenter.updateStatus(dealtListBean.getAgentType(), dealtListBean.getId(), 1, userId);
        } else {
            presenter.updateStatus(dealtListBean.getAgentType(), dealtListBean.getId(), 1, null);
        }
    }

    public final void confirmAccept(DealtListBean dealtListBean) {
        JSONObject jsonObject = JSON.parseObject(dealtListBean.getJsonStr());
        if (jsonObject == null) return;
        showConfirm(getString(R.string.qdjsgyq), () -> acceptDealt(jsonObject, dealtListBean));
    }

    private void acceptDealt(JSONObject json, DealtListBean dealtListBean) {
        String taskId = json.getString("id");
        // Saved before the sign call so handleActivityResult can later resend the accept for this
        // same item.
        agentType = dealtListBean.getAgentType();
        beanId = dealtListBean.getId();
        presenter.signAndUpdateStatus(taskId, dealtListBean.getAgentType(), dealtListBean.getId());
    }

    public final void refuseItem(DealtListBean dealtListBean) {
        // Giving up an induction asks for confirmation and calls giveUpInduction, whose result
        // arrives in onInductionGivenUp.
        if (dealtListBean.getAgentType() == DealtType.HANDLE_INDUCTION) {
            JSONObject json = JSON.parseObject(dealtListBean.getJsonStr());
            if (json == null) return;
            confirmGiveUp(json.getString("id"));
        } else
            presenter.updateStatus(dealtListBean.getAgentType(), dealtListBean.getId(), 2,
                    null);
    }

    public final void openInductionEntry(String taskId, String agentId) {
        TaskBean taskBean = new TaskBean();
        taskBean.setId(taskId);
        Bundle bundle = new Bundle();
        // Only the id is set on the TaskBean; the form receives it serialized as JSON under
        // TaskBeanInfo.
        bundle.putString("TaskBeanInfo", JSON.toJSONString(taskBean));
        bundle.putString("AgentID", agentId);
        navigateWithBundle(InductionInfoEntryActivity.class, bundle);
    }

    @SuppressLint("CheckResult")
    public final void confirmGiveUp(final String id) {
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip_text),
                        getString(R.string.sure_give_up_induction),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.giveUpInduction(id);
                            }
                        })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateDealtListEvent updateEvent) {
        // Reloads page one in place; showDealtList replaces the rows because the request is on its
        // first page again.
        presenter.queryDealtList((QueryReqBean) queryReq.firstPage());
    }

    @SuppressLint("CheckResult")
    private void handleActivityResult(ActivityResult result) {
        // Only result code 100 triggers the delayed resubmission; any other result is ignored.
        if (result.getResultCode() != 100) {
            return;
        }

        // Loading stays visible for the three-second wait and is hidden on success or error.
        showLoading();
        // 3秒后重新提交接受状态
        Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadAfterDelay, this::hideLoadingOnError);
    }

    private void reloadAfterDelay(Long aLong) throws Exception {
        hideLoading();
        if (presenter != null) {
            // The presenter null check covers the case where it is gone by the time the timer
            // fires.
            presenter.updateStatus(agentType, beanId, 1, null);
        }
    }

    private void hideLoadingOnError(Throwable throwable) throws Exception {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewReady so the destroyed fragment stops receiving
        // list updates.
        EventBus.getDefault().unregister(this);
    }
}
