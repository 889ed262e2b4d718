/*
 * Shows a paged list of pending items filtered by one status value and lets the user accept or
 * refuse them. Page state lives in queryReq. initData, pull refresh, load more,
 * UpdateTakeOrdersEvent and showStatusUpdated each reset or advance it before asking the presenter
 * for the list, and results come back through showDealtList. Refusing, and accepting most types,
 * goes through a confirm dialog to presenter.updateStatus, whose answer reloads page one and posts
 * UpdateDealtCountEvent. Flexible invites instead call requestAccept and store agentType and
 * dealtId, which refreshDealt reuses when an activity returns result code 100 to resultLauncher.
 */
package com.px.hszserplat.module.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DealtType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hszserplat.bean.event.UpdateDealtCountEvent;
import com.px.hszserplat.bean.event.UpdateTakeOrdersEvent;
import com.px.hszserplat.module.outsourced.view.OutsourcingTaskApplyActivity;
import com.px.hszserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.base2.AppBaseFragment;
import app.ui.adapter.DealtListAdapter;
import app.presenter.member.DealtListPresenter;
import app.presenter.member.DealtListView;
import app.common.ListPageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;

public class TakeOrdersFragment extends AppBaseFragment<DealtListPresenter> implements DealtListView, OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Holds the status filter and the current page, shared by every load path; firstPage or
     * nextPage must be called on it before each request so showDealtList can tell a reload from an
     * append.
     */
    public QueryReqBean queryReq;
    public DealtListAdapter adapter = null;
    /**
     * Set only in acceptWithId and read by refreshDealt; until an accept has gone through that
     * path it stays 0, and dealtId stays null.
     */
    public int agentType;
    public String dealtId;

    public int status;

    /**
     * Registered in initFromBundle; createPresenter passes whatever this field holds at the moment
     * it runs.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public TakeOrdersFragment() {
    }

    /**
     * The status is also stored in the arguments so a fragment rebuilt by the framework through
     * the no-arg constructor gets it back in initFromBundle.
     */
    @SuppressLint("CheckResult")
    public TakeOrdersFragment(int s) {
        status = s;
        Bundle args = new Bundle();
        args.putInt("status", s);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Relies on the arguments set by the int constructor; if a fragment is created only
        // through the no-arg constructor, getArguments() is null and this line throws.
        status = getArguments().getInt("status");
        // Results from any activity started with this launcher are routed to handleResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleResult(result));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_take_orders;
    }

    @Override
    public void onViewReady() {
        // Subscribes to UpdateTakeOrdersEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DealtListAdapter();
        recyclerView.setAdapter(adapter);
        // Only the refuse and accept ids have branches in onItemChildClick; clicks on the details
        // and join-meeting views reach its default case and do nothing.
        adapter.addChildClickViewIds(R.id.tvDetails, R.id.tvRefuse, R.id.tvAccept, R.id.tvJoinMeeting);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        queryReq = new QueryReqBean();
        queryReq.setStatus(status);
        presenter.getDealtList(queryReq);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq.firstPage();
        presenter.getDealtList(queryReq);
    }

    @Override
    public void showDealtList(ListBean<DealtListBean> dealtList) {
        // Both indicators are stopped whichever action started the load. A page shorter than the
        // page size marks the end, e.g. a page size of 10 with 7 items returned disables further
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (dealtList.getCurrentCount() < queryReq.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();
        List<DealtListBean> data = dealtList.getContents();
        adapter.setMode(status);
        // isFirstPage is true after firstPage, so a refresh replaces the list, while a result
        // fetched after nextPage is appended through ListPageUtils.
        if (queryReq.isFirstPage()) {
            adapter.setList(data);
        } else {
            ListPageUtils.appendPage(adapter, data);
        }
    }

    @Override
    public DealtListPresenter createPresenter() {
        return new DealtListPresenter(this, resultLauncher);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq.nextPage();
        presenter.getDealtList(queryReq);
    }

    @Override
    public void showStatusUpdated(int status, int position) {
        // After a status change, the list reloads from page one and listeners are told the pending
        // count changed.
        queryReq.firstPage();
        presenter.getDealtList(queryReq);
        EventBus.getDefault().post(new UpdateDealtCountEvent());
    }

    // 接单事件监听
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes this fragment's own adapter field, not the callback's parameter, by position in
        // its current data.
        DealtListBean bean = this.adapter.getData().get(position);
        OnConfirmListener action;
        String tips;
        switch (view.getId()) {
            default:
                break;
            case R.id.tvRefuse:
                tips = getString(R.string.qdjjyq);
                action = () -> refuseDealt(bean);
                showConfirm(tips, action);
                break;
            case R.id.tvAccept:
                // Accept branches by type. Outsourcing invites open the apply screen with no
                // confirmation, flexible invites go through confirmOutsourcedAccept, and every
                // other type confirms and then calls acceptDealt.
                if (bean.getAgentType() == DealtType.TASK_OUTSOURCE_INVITE) {
                    openOutsourcingApply(bean.getId(), bean.getJsonStr());
                    break;
                }
                if (bean.getAgentType() == DealtType.TASK_FLEXIBLE_INVITE) {
                    confirmOutsourcedAccept(bean);
                    break;
                }
                tips = getString(R.string.qdjsgyq);
                action = () -> acceptDealt(bean);
                showConfirm(tips, action);
                break;
        }
    }

    public final void confirmOutsourcedAccept(DealtListBean bean) {
        // If the item's JSON text parses to null, no dialog is shown and nothing is sent.
        JSONObject data = JSON.parseObject(bean.getJsonStr());
        if (data == null) {
            return;
        }
        String tips = getString(R.string.qdjsgyq);
        showConfirm(tips, () -> acceptWithId(data, bean));

    }

    private void acceptDealt(DealtListBean bean) {
        // The accept path sends status 1 and refuseDealt sends 2. The presenter's reply arrives in
        // showStatusUpdated.
        presenter.updateStatus(bean.getAgentType(), bean.getId(), 1);
    }

    private void refuseDealt(DealtListBean bean) {
        presenter.updateStatus(bean.getAgentType(), bean.getId(), 2);
    }

    // 子项点击
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DealtListBean dealt = this.adapter.getData().get(position);
        // A null parse result opens nothing.
        JSONObject data = JSON.parseObject(dealt.getJsonStr());
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Each invite type opens its own details screen; the first three add is_dealt_task_details
        // = true, and a type not listed opens nothing.
        switch (dealt.getAgentType()) {
            case DealtType.TASK_RECRUIT_INVITE:
                bundle.putString("TaskId", data.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
                break;
            case DealtType.TASK_DISPATCH_INVITE:
                bundle.putString("JobId", data.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                navigateWithBundle(DispatchJobDetailsActivity.class, bundle);
                break;
            case DealtType.TASK_FLEXIBLE_INVITE:
                bundle.putString("source", "flexible");
                bundle.putString("TaskId", data.getString("id"));
                bundle.putBoolean("is_dealt_task_details", true);
                navigateWithBundle(TaskDetailsActivity.class, bundle);
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                // 外包接单
                OutsourcingTaskDetailsActivity.openTaskDetails(activity, -1, "", data.getString("id"));
                break;

        }
    }

    // 刷新
    private void onDelayedRefresh(Long tick) throws Exception {
        refreshDealt();
    }

    private void handleResult(ActivityResult result) {
        // Only result code 100 triggers the delayed refresh; any other code, including a cancel,
        // is ignored.
        if (result.getResultCode() != 100) {
            return;
        }
        // Waits three seconds on a timer, then runs the refresh on the main thread; errors in the
        // chain go to the empty handler and are dropped.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onDelayedRefresh(aLong), throwable -> {
                });
    }

    private void acceptWithId(JSONObject data, DealtListBean bean) {
        String orderId = data.getString("id");
        // Stores the item's type and id so refreshDealt can later repeat updateStatus for this
        // same item.
        this.agentType = bean.getAgentType();
        this.dealtId = bean.getId();
        // The first argument is the id read from the JSON payload, not the pending item's own id,
        // which is passed third.
        presenter.requestAccept(orderId, bean.getAgentType(), bean.getId());
    }

    /**
     * 刷新
     */
    public void refreshDealt() {
        // Does nothing when there is no presenter; otherwise it re-sends status 1 for the item
        // last stored by acceptWithId.
        if (this.presenter != null) {
            this.presenter.updateStatus(agentType, dealtId, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTakeOrderEvent(UpdateTakeOrdersEvent updateUserInfo) {
        // An UpdateTakeOrdersEvent posted elsewhere reloads page one, delivered on the main
        // thread.
        queryReq.firstPage();
        presenter.getDealtList(queryReq);
    }

    // 申请外包项目
    public final void openOutsourcingApply(String applyId, String jsonStr){
        JSONObject data = JSON.parseObject(jsonStr);
        if (data == null) {
            return;
        }
        // getInteger returns an Integer, so a payload without belongType unboxes null here and
        // throws NullPointerException. The keys belongID, taskcode and taskname are read with this
        // exact casing.
        int belongType = data.getInteger("belongType");
        String belongId = data.getString("belongID");
        String taskId = data.getString("id");
        String taskCode = data.getString("taskcode");
        String taskName = data.getString("taskname");
        // applyId is the pending item's id, separate from the task id taken from the JSON.
        OutsourcingTaskApplyActivity.startWithParams(activity,applyId,taskId,taskName,taskCode,belongType,belongId);

    }
}
