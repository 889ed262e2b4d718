/*
 * Lists a team's tasks with unreceived income, page by page, and opens a task's details on tap.
 * initView builds the adapter, hooks up refresh and load more, reads the member type and team id
 * from the intent, and issues the first loadTasks. Refresh, load more and showError all adjust the
 * shared queryBean, and showTaskList replaces the list on the first page or appends on later
 * pages. Each row shows the task's name, code, amount, type label and status.
 */
package com.px.hfhrserplat.module.team.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyTeamTaskStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.business.mvp.TaskListView;
import app.business.mvp.TaskPresenter;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.NumberUtils;
import app.common.ListPageUtils;

import java.util.List;

/**
 * 作用：钱包-未领取收入
 */
public class WalletNotReceivedActivity extends AppBaseActivity<TaskPresenter> implements TaskListView, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * An inline adapter, so the row layout and its binding live in initAdapter.
     */
    public BaseQuickAdapter<TaskBean, BaseViewHolder> taskAdapter;
    public QueryReqBean queryBean;

    public int memberType;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_wallet_not_received;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        queryBean.firstPage();
        // memberType and teamId are passed with every request, together with the shared query
        // object.
        presenter.loadTasks(memberType, teamId, queryBean);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        queryBean.nextPage();
        presenter.loadTasks(memberType, teamId, queryBean);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // The dark status bar text depends on AppConfig.isTestEnv(), not on a fixed value.
        return AppConfig.isTestEnv();
    }

    @Override
    public void showTaskList(final ListBean<TaskBean> tasks) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // finishLoadMore() and finishRefresh() run before the null check, so a null result still reaches them. Nothing else
        // changes in that case.
        if (tasks == null) {
            return;
        }
        List<TaskBean> list = tasks.getContents();
        // Fewer items than the page size marks the last page, so finishLoadMoreWithNoMoreData() is called. For example, 3
        // items with a page size of 10.
        if (tasks.getCurrentCount() < queryBean.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryBean.isFirstPage()) {
            // No empty view is set here, unlike in TeamTaskActivity. An empty first page simply
            // leaves the list blank.
            taskAdapter.setList(list);
        } else {
            ListPageUtils.appendPage(taskAdapter, list);
        }
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initAdapter();
        // The listener is attached before memberType and teamId are read. Both are set before
        // initView returns, so a later refresh has them.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        memberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        queryBean = new QueryReqBean();
        // The first request uses a freshly built QueryReqBean, with no page or type changed here.
        presenter.loadTasks(memberType, teamId, queryBean);
    }

    @Override
    public void showError(final int code, final String message) {
        super.showError(code, message);
        // A failed later page is rolled back, so the next load more asks for the same page again.
        // For example, page 3 fails, the number returns to 2, and nextPage() moves it to 3 once
        // more. On the first page nothing changes.
        if (!queryBean.isFirstPage()) {
            queryBean.setPageNumber(queryBean.getPageNumber() - 1);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    public final void initAdapter() {
        taskAdapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_not_received) {
            @Override
            public void convert(final BaseViewHolder holder, final TaskBean item) {
                holder.setText(R.id.tvTaskName, item.getTaskName());
                holder.setText(R.id.tvTaskNumber, item.getTaskCode());
                holder.setText(R.id.tvMoney, "¥" + NumberUtils.stripZeros(item.getAmount()));
                // A task type of "2" shows the now_task label, and any other value, null included,
                // shows normal_task.
                holder.setText(R.id.tvTaskType,
                        "2".equals(item.getTaskType()) ? R.string.now_task : R.string.normal_task);
                // MyTeamTaskStatus supplies both the status text and its color resource for the
                // row.
                MyTeamTaskStatus status = MyTeamTaskStatus.getTaskStatus(item.getStatus());
                holder.setText(R.id.tvStatus, status.getText());
                holder.setTextColorRes(R.id.tvStatus, status.getColor());
                // Hides the divider on the last row only. With 5 items, position 4 equals 5 - 1
                // and the line is hidden, while positions 0 to 3 keep it.
                holder.setVisible(R.id.line1, holder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        };

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                // The task id comes from the tapped row. teamId and memberType are this screen's
                // own, taken from its intent.
                TaskBean bean = taskAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("team_member_type", memberType);
                bundle.putString("teamId", teamId);
                bundle.putString("task_id", bean.getTaskId());
                navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(taskAdapter);
    }
}
