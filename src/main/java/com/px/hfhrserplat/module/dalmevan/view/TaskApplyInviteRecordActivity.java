/*
 * Shows a team's task records in two tabs and lets the user accept or decline an entry, with
 * pull-to-refresh and paging. The tab index plus one is the query type, and one shared
 * QueryReqBean carries the type, team id and page through every load. Tab switches, refreshes,
 * completed actions and bus events all reset to the first page. Load-more advances the page.
 * Results come back through showTaskList, and both list callbacks stop the refresh spinners.
 * Accepting goes through the presenter's contract check, and the sign callbacks then route to an
 * employee or a company apply screen.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingInviteEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.base2.AppBaseActivity;
import app.task.workflow.ContractTaskPresenter;
import app.task.workflow.ContractTaskView;
import app.ui.adapter.InviteRecordAdapter;
import app.common.ListPageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the refresh/load-more listener.
 */
public class TaskApplyInviteRecordActivity extends AppBaseActivity<ContractTaskPresenter> implements ContractTaskView, OnRefreshLoadMoreListener {
    public InviteRecordAdapter taskAdapter;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;

    /**
     * Read from the extras and passed unchanged to the contract check and to the details screen.
     */
    public int teamMemberType;
    /**
     * Mutated in place by every load, so the page it holds always belongs to the tab currently
     * selected.
     */
    public QueryReqBean queryParam;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_apply_invitation;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onUpdateInviteEvent only fires while
        // the screen exists.
        EventBus.getDefault().register(this);
        teamMemberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");

        bindTitleBar(R.id.titleBar);
        initTabLayout();
        initRecyclerView();

        queryParam = new QueryReqBean();
        // The tab index maps to the server type: tab 0 sends type 1 and tab 1 sends type 2.
        queryParam.setType(tabLayout.getCurrentTab() + 1);
        queryParam.setId(teamId);
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ContractTaskPresenter createPresenter() {
        return new ContractTaskPresenter(this);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Both spinners are stopped because a failure can follow either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showTaskList(ListBean<TaskBean> response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (response == null) return;
        List<TaskBean> contents = response.getContents();
        //最后一页了
        if (response.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The adapter is told which tab the rows belong to before they are bound.
        taskAdapter.setMode(tabLayout.getCurrentTab());
        // Page one replaces the rows and installs the empty view. Later pages are appended to the
        // existing rows.
        if (queryParam.isFirstPage()) {
            taskAdapter.setList(contents);
            taskAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(taskAdapter, contents);
        }
    }

    @Override
    public void onCompleteSuccess() {
        //刷新列表
        queryParam.firstPage();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryParam.firstPage();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryParam.nextPage();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void onSignPendingEmployee(String teamId, TaskBean bean) {
        TeamApplyTaskActivity.startWithRecord(context, teamId, bean.getTaskId(), bean.getTaskCode(), bean.getTaskName(), bean.getId(), true);
    }

    @Override
    public void onSignPendingCompany(String teamId, TaskBean bean) {
        DalmevanApplyTaskParam param = new DalmevanApplyTaskParam(teamId, bean.getTaskId());
        param.setTaskCode(bean.getTaskCode());
        param.setTaskName(bean.getTaskName());
        // A clockIn value of 1 means clock-in is required, and any other value means it is not.
        param.setNeedClockIn(bean.getClockIn() == 1);
        param.setRecordId(bean.getId());
        param.setInvite(true);
        Bundle bundle = new Bundle();
        // The param travels as a JSON string under this key, so the receiving screen must parse it
        // with the same key and type.
        bundle.putString("DalmevanApplyTaskParam", JSON.toJSONString(param));
        navigateWithBundle(ApplyTaskChoiceMemberActivity.class, bundle);
    }

    @Override
    public void onSpecialError(String code) {
        // The code string itself becomes the dialog title. Confirming opens the training camp
        // screen.
        new ConfirmDialog(context).setTitle(code).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                navigateTo(TrainCampNewActivity.class);
            }
        }).show();
    }

    @Override
    public void onContractUrl(String url) {
        // Asks for confirmation first, then opens the contract URL in the web view.
        new ConfirmDialog(context).setTitle(getString(R.string.sqreqdhtts)).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                WebViewActivity.launch(context, getString(R.string.sign_ht), url);
            }
        }).show();
    }

    /**
     * Delivered on the main thread, so the reload and the later UI updates run safely on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInviteEvent(UpdateOutsourcingInviteEvent event) {
        //刷新列表
        queryParam.firstPage();
        presenter.loadTaskList(queryParam);
    }

    public final void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new TabEntity(getString(R.string.sqjl)));
        tabEntityList.add(new TabEntity(getString(R.string.yqjl)));
        tabLayout.setTabData(tabEntityList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs changes the type and restarts at page one. It also clears the
                // no-more-data flag left by the previous tab, without which load-more would stay
                // disabled.
                queryParam.setType(position + 1);
                queryParam.firstPage();
                refreshLayout.setNoMoreData(false);
                presenter.loadTaskList(queryParam);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
    }

    public final void initRecyclerView() {
        taskAdapter = new InviteRecordAdapter();
        // Only these two child views deliver child clicks to the listener below.
        taskAdapter.addChildClickViewIds(R.id.tvNoAccept, R.id.tvAccept);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskBean bean = taskAdapter.getItem(position);
            if (view.getId() == R.id.tvNoAccept) {
                // Declining sends the record id, not the task id.
                presenter.finishTask(bean.getId());

            } else if (view.getId() == R.id.tvAccept) {
                // Accepting hands the member type, team and whole record to the presenter, which
                // decides the sign path.
                presenter.checkContractStatus(teamMemberType, teamId, bean);
            }
        });

        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskBean bean = taskAdapter.getItem(position);
            // Tapping a row opens the task details using the record's task id.
            OutsourcingTaskDetailsActivity.launchWithDealtFlag(context, teamMemberType, teamId, bean.getTaskId(), true);
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(taskAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


}
