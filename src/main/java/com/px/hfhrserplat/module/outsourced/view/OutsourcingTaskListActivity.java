/*
 * Shows a paged, filterable list of outsourcing tasks for one team and lets the user apply for a
 * task. All searches, filters, refreshes and paging change the one request object, taskReq, and
 * then hand it to the presenter. Results come back through showDistanceTasks, which replaces the
 * list for the first page and appends to it otherwise, or through showError, which keeps the page
 * for a retry. An application goes through a confirm dialog and then
 * presenter.checkContractStatus, whose outcome arrives through one of four callbacks that each
 * open another screen or dialog. The screen registers on EventBus in initView and unregisters in
 * onDestroy, and an UpdateOutsourcingTaskListEvent reloads the first page.
 */
package com.px.hfhrserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskListEvent;
import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.dalmevan.view.ApplyTaskChoiceMemberActivity;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szzs.common.http.ReturnVo;

import app.base2.AppBaseActivity;
import app.task.workflow.DistanceTaskPresenter;
import app.task.workflow.DistanceTaskView;
import app.ui.adapter.OutsourceTaskAdapter;
import app.common.ListPageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.px.hfhrserplat.location.LocationPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class OutsourcingTaskListActivity extends AppBaseActivity<DistanceTaskPresenter> implements DistanceTaskView, OnRefreshLoadMoreListener, NeedDistanceView.OnFilterClickListener {

    @BindView(R.id.filterView)
    public NeedDistanceView filterView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.searchView)
    public CustomSearchView searchView;

    /**
     * Read from the intent; it picks the request's task type and is passed to the adapter, the
     * details screen and the contract check.
     */
    public int teamMemberType;
    public String teamId;
    public OutsourceTaskAdapter adapter;
    /**
     * The one request sent on every reload, so filters add up: toggling the limit filter keeps the
     * area or distance chosen earlier.
     */
    public DistanceTaskReqBean taskReq;
    // Set while a load-more request is pending, and kept when it fails so the retry reuses its page.
    private boolean loadingMore;
    /**
     * Set by showError when a load-more fails, and cleared by the next onLoadMore or by any page
     * that loads.
     */
    private boolean loadMoreFailed;

    @Override
    public DistanceTaskPresenter createPresenter() {
        return new DistanceTaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_list;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so events are only received while the screen
        // exists.
        EventBus.getDefault().register(this);
        // getInt returns 0 when the key is missing, so the extras must carry team_member_type for
        // the task type below to be right.
        teamMemberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        initAdapter();
        filterView.setWorkTypeVisible(false);
        filterView.setOnFilterClickListener(this);
        // The search callback resets taskReq to the first page with the new keyword, so the parsed
        // result in onSearchResult replaces the list in showDistanceTasks instead of appending to
        // it.
        searchView.setListener(new CustomSearchView.SearchListener() {

            @Override
            public ObservableSource<ReturnVo<String>> search(String word) {
                taskReq.setKeysword(word);
                taskReq.firstPage();
                return presenter.requestDistanceTasks(taskReq);
            }

            @Override
            public void onSearchResult(String json) {
                recyclerView.smoothScrollToPosition(0);
                refreshLayout.setNoMoreData(false);
                PageBean<TaskBean> page = JSON.parseObject(json, new TypeReference<PageBean<TaskBean>>() {
                });
                showDistanceTasks(page);
            }
        });
        // The search listener reads taskReq only when it is called, so it can be built here, but
        // it must exist before the first load at the end of this method.
        taskReq = new DistanceTaskReqBean();
        // Team members and leaders get task type 2 and everyone else gets 3; immediateTask 0 and
        // type 1 match the unset states used by onLimitChanged and onLastChanged.
        taskReq.setTaskType(teamMemberType == TeamMemberType.TEAM_MEMBER || teamMemberType == TeamMemberType.TEAM_LEADER ? 2 : 3);
        taskReq.setTargetType(5);
        taskReq.setType(1);
        taskReq.setBelongId(teamId);
        taskReq.setImmediateTask(0);
        taskReq.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void onAreaSelected(RegionBean region, boolean isAllArea) {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.setNoMoreData(false);
        // Choosing an area clears the coordinates and distance from a nearby search, so the
        // request filters by the region's adCode alone.
        taskReq.setLatitude(null);
        taskReq.setLongitude(null);
        taskReq.setMaxDistance(null);
        taskReq.setAdCode(region.getValue());
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void onIndustrySelected(IndustryBean bean) {

    }

    @Override
    public void onNearSelected(String maxDistance) {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.setNoMoreData(false);
        LocationEvent event = LocationPresenter.getInstance().getLocation();
        // With a distance such as "5", the current coordinates are sent and adCode is cleared;
        // with null, the location's adCode is used and the coordinates are cleared.
        taskReq.setAdCode(maxDistance != null ? null : event.getAdCode());
        taskReq.setLatitude(maxDistance != null ? event.getLatitude() : null);
        taskReq.setLongitude(maxDistance != null ? event.getLongitude() : null);
        taskReq.setMaxDistance(maxDistance);
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void onLimitChanged(boolean isLimit) {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.setNoMoreData(false);
        // A limit of true sends immediateTask 1 and false sends 0.
        taskReq.setImmediateTask(isLimit ? 1 : 0);
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void onLastChanged(boolean order) {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.setNoMoreData(false);
        // A value of true sends type 0 and false sends type 1, the starting value.
        taskReq.setType(order ? 0 : 1);
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }

    /**
     * Must run after teamMemberType is read, because the adapter is built with it.
     */
    public final void initAdapter() {
        adapter = new OutsourceTaskAdapter(teamMemberType);
        adapter.setOnItemClickListener(this::onItemClick);
        // Only taps on tvApply reach onApplyClick, and the id check there repeats that rule.
        adapter.addChildClickViewIds(R.id.tvApply);
        adapter.setOnItemChildClickListener(this::onApplyClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onApplyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() != R.id.tvApply) return;
        // The adapter holds TaskBean items; the bean is captured so the dialog applies for the row
        // that was tapped.
        TaskBean taskBean = (TaskBean) adapter.getData().get(position);
        new ConfirmDialog(context).setTitle(getString(R.string.qdsqrw)).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                applyTask(taskBean);
            }
        }).show();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskBean taskBean = (TaskBean) adapter.getItem(position);
        OutsourcingTaskDetailsActivity.launch(context, teamMemberType, teamId, taskBean.getId());
    }

    private void applyTask(TaskBean taskBean) {
        // The result comes back through onContractUrl, onSpecialError, onSignPendingEmployee or
        // onSignPendingCompany.
        presenter.checkContractStatus(teamMemberType, teamId, taskBean);
    }

    @Override
    public void onContractUrl(String pdfUrl) {
        // If the contract needs signing first, confirming opens pdfUrl in a web view.
        new ConfirmDialog(context).setTitle(getString(R.string.sqreqdhtts)).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                WebViewActivity.launch(context, getString(R.string.sign_ht), pdfUrl);
            }
        }).show();
    }

    @Override
    public void showDistanceTasks(PageBean<TaskBean> page) {
        // A page that loads clears both flags, so the next load-more advances the page as usual.
        loadingMore = false;
        loadMoreFailed = false;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Distances are shown only when a maximum distance is set, that is, in nearby mode.
        adapter.setShowDistance(!TextUtils.isEmpty(taskReq.getMaxDistance()));
        List<TaskBean> dataList = page.getList();
        // On the last page, load-more is switched off; the filter handlers switch it back on with
        // setNoMoreData(false).
        if (page.isLastPage()) refreshLayout.finishLoadMoreWithNoMoreData();
        // The first page replaces the list and sets the empty view, and later pages are appended.
        if (taskReq.isFirstPage()) {
            adapter.setList(dataList);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, dataList);
        }
    }

    @Override
    public void onSpecialError(String msg) {
        // Shows the message from the server; confirming opens TrainCampNewActivity.
        new ConfirmDialog(context).setTitle(msg).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                navigateTo(TrainCampNewActivity.class);
            }
        }).show();
    }

    @Override
    public void onSignPendingEmployee(String userId, TaskBean task) {
        // The employee path opens TeamApplyTaskActivity with the task's id, code and title.
        TeamApplyTaskActivity.start(context, userId, task.getId(), task.getTaskCode(), task.getTitle());
    }

    @Override
    public void onSignPendingCompany(String companyId, TaskBean task) {
        DalmevanApplyTaskParam params = new DalmevanApplyTaskParam(companyId, task.getId());
        params.setTaskCode(task.getTaskCode());
        params.setTaskName(task.getTitle());
        // Clock-in is required only when getClockIn() is exactly 1.
        params.setNeedClockIn(task.getClockIn() == 1);
        Bundle bundle = new Bundle();
        // The receiving screen must read the same key and parse the JSON back into
        // DalmevanApplyTaskParam.
        bundle.putString("DalmevanApplyTaskParam", JSON.toJSONString(params));
        navigateWithBundle(ApplyTaskChoiceMemberActivity.class, bundle);
    }

    @OnClick({R.id.ivBack})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page and keeps every current filter.
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request unless the last load-more failed, and all
        // filters are kept.
        if (!loadMoreFailed) taskReq.nextPage();
        // For example, if loading page 2 fails, the retry skips nextPage and asks for page 2 again
        // instead of page 3.
        loadMoreFailed = false;
        loadingMore = true;
        presenter.loadDistanceTasks(taskReq);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Only a failure during load-more sets up a retry; a failed first-page load leaves the
        // paging flags unchanged.
        if (loadingMore) {
            loadingMore = false;
            loadMoreFailed = true;
        }
        // Both indicators are stopped, because the error may come from either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDetailsEvent(UpdateOutsourcingTaskListEvent event) {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.setNoMoreData(false);
        taskReq.firstPage();
        presenter.loadDistanceTasks(taskReq);
    }
}
