/*
 * Lists a team's tasks in a pull-to-refresh list and opens the task details, settlement
 * application or settlement status screen. A QueryReqBean holding the type and team id is reset by
 * refresh and reloadFirstPage, advanced by load-more, and sent to presenter.queryTasks. Results
 * return through onTaskListLoaded and failures through showError. Whether the viewer is the leader
 * is fixed at construction; it decides which row buttons show and is passed on to the details
 * screen.
 */
package com.px.hfhrserplat.feature.team.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyTeamTaskStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.team.ApplySettlementActivity;
import com.px.hfhrserplat.feature.team.ReceivedTaskDetailsActivity;
import com.px.hfhrserplat.feature.team.SettlementStatusActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.task.TaskListPresenter;
import app.task.TaskListView;

import java.util.List;

public class MyTaskFragment extends BaseFragment<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener {

    /**
     * Set once in the constructor, read on every row bind, and passed to the details screen.
     */
    public final boolean isLeader;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public QueryReqBean queryBean;

    public MyTaskFragment(int type, String teamId, boolean isLeader) {
        this.isLeader = isLeader;
        queryBean = new QueryReqBean();
        queryBean.setType(type);
        queryBean.setTeamId(teamId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // An anonymous adapter, so convert can read isLeader and getString from this fragment.
        adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_my_task_layout) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, TaskBean item) {
                helper.setText(R.id.tvNumber, getString(R.string.task_code) + item.getTaskCode());
                helper.setText(R.id.tvTaskName, item.getTaskName());
                // Settlement is hidden first on every bind, so it stays hidden for non-leaders and
                // for recycled rows; the leader branch below may show it again.
                helper.setGone(R.id.tvSettlement, true);
                // Maps the raw status to the text and color shown in tvStatus.
                MyTeamTaskStatus status = MyTeamTaskStatus.getTaskStatus(item.getStatus());
                helper.setText(R.id.tvStatus, status.getText());
                helper.setTextColorRes(R.id.tvStatus, status.getColor());
                if (isLeader) {//如果是领队
                    // The apply-record button shows only when the task already has a settlement
                    // id.
                    helper.setGone(R.id.tvApplyRecord, TextUtils.isEmpty(item.getSettlementId()));
                    // Settlement shows only when the task's status equals PROGRESS's status code;
                    // any other status hides it.
                    helper.setGone(R.id.tvSettlement, item.getStatus() == MyTeamTaskStatus.PROGRESS.getStatus() ? false : true);
                } else {//不是领队
                    helper.setGone(R.id.tvApplyRecord, true);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            openTaskDetails(adapter1, view, position);
        });
        // Only these two views report child clicks; onTaskChildClick returns without action for
        // any other view.
        adapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvApplyRecord);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter1, view, position) -> onTaskChildClick(adapter1, view, position));
    }

    private void openTaskDetails(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = (TaskBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("source", "Team");
        // teamId comes from the fragment's query, while the child-click targets read teamId from
        // the row's task.
        bundle.putString("teamId", queryBean.getTeamId());
        bundle.putString("TaskId", bean.getTaskId());
        bundle.putBoolean("IsLeader", isLeader);
        openPage(ReceivedTaskDetailsActivity.class, bundle);
    }

    private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = (TaskBean) adapter.getData().get(position);
        Bundle bundle;
        Class<?> cls;
        // Both targets receive source, teamId, TaskId and TaskMoney. Settlement adds the task name
        // and code, and the status screen adds the settlement id.
        if (view.getId() == R.id.tvSettlement) {
            bundle = new Bundle();
            bundle.putString("source", "Team");
            bundle.putString("teamId", bean.getTeamId());
            bundle.putString("TaskId", bean.getTaskId());
            bundle.putString("TaskName", bean.getTaskName());
            bundle.putString("TaskCode", bean.getTaskCode());
            bundle.putString("TaskMoney", bean.getAllCost());
            cls = ApplySettlementActivity.class;
        } else if (view.getId() == R.id.tvApplyRecord) {
            bundle = new Bundle();
            bundle.putString("source", "Team");
            bundle.putString("teamId", bean.getTeamId());
            bundle.putString("TaskId", bean.getTaskId());
            bundle.putString("TaskMoney", bean.getAllCost());
            bundle.putString("SettlementId", bean.getSettlementId());
            cls = SettlementStatusActivity.class;
        } else {
            return;
        }
        openPage(cls, bundle);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.firstPage();
        presenter.queryTasks(queryBean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.nextPage();
        presenter.queryTasks(queryBean);
    }

    @Override
    public void onTaskListLoaded(ListBean<TaskBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TaskBean> contents = data.getContents();
        // A short page ends load-more. For example, a page size of 10 with 4 rows returned means
        // there is no more data.
        if (data.getCurrentCount() < queryBean.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setNewInstance replaces the list for a first page; later pages are appended.
        if (queryBean.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        // A failed load-more puts the page back, so the retry asks for the same page again.
        if (!queryBean.isFirstPage()) queryBean.setPageNumber(queryBean.getPageNumber() - 1);
        // Both spinners are stopped whether the failed call was a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Resets to the first page and then reuses initData to send it.
     */
    public void reloadFirstPage() {
        queryBean = (QueryReqBean) queryBean.firstPage();
        initData();
    }

    @Override
    public void initData() {
        // Sends whatever page the bean holds. On the first load this is the bean built in the
        // constructor.
        presenter.queryTasks(queryBean);
    }
}
