/*
 * Shows a paged list of the user's tasks of one type and opens a task's details when one is
 * tapped. initData builds the query with the type and asks TaskListPresenter for the first page.
 * Pull-to-refresh and load-more move the same query back to the first page or on to the next one
 * and ask again. The presenter answers through showTaskList or showError, which stop the refresh
 * indicators and either replace or extend the adapter's rows, depending on whether the query is on
 * its first page. queryParam is shared by these callbacks, so it must be created in initData
 * before any of them runs.
 */
package com.px.hfhrserplat.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyFlexibleTaskStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.FlexibleReceivedTaskActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.function.search.TaskListPresenter;
import app.function.search.TaskListView;

import java.util.List;

public class MyTaskFragment extends AppBaseFragment<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Copied into the query in initData. It is kept in the arguments, from which initFromBundle
     * reads it again when Android recreates the fragment through the no-argument constructor.
     */
    public int type = 0;

    public MyTaskFragment() {
    }

    public MyTaskFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Requires arguments, which the one-argument constructor sets and the system keeps on
     * recreation. An instance built with the no-argument constructor and given no arguments has
     * null here. A missing key yields 0.
     */
    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
    }

    /**
     * Created in onViewReady and holds TaskBean rows. A first page replaces them and later pages
     * are appended.
     */
    public BaseQuickAdapter adapter;

    public QueryReqBean queryParam;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void onViewReady() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_my_task_layout) {
            @Override
            public void convert(BaseViewHolder holder, TaskBean task) {
                holder.setText(R.id.tvNumber, getString(R.string.task_code) + task.getTaskCode());
                holder.setText(R.id.tvTaskName, task.getTaskName());
                holder.setGone(R.id.tvApplyRecord, TextUtils.isEmpty(task.getSettlementId()));
                holder.setGone(R.id.tvSettlement, true);
                holder.setGone(R.id.tvAddMember, true);
                MyFlexibleTaskStatus taskStatus = MyFlexibleTaskStatus.getTaskStatus(task.getStatus());
                holder.setText(R.id.tvStatus, taskStatus.getText());
                holder.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> openTaskDetails(adapter, view, position));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The returned query is stored so that showTaskList and showError see which page was
        // requested.
        queryParam = (QueryReqBean) queryParam.firstPage();
        presenter.loadTasks(queryParam);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryParam = (QueryReqBean) queryParam.nextPage();
        presenter.loadTasks(queryParam);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public void showTaskList(ListBean<TaskBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (list == null) return;
        List<TaskBean> contents = list.getContents();
        // A short page marks the end: with a page size of 10 and 7 items returned, load-more is
        // switched off.
        if (list.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the rows, so a refresh drops what was shown before; later pages
        // are appended.
        if (queryParam.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void initData() {
        queryParam = new QueryReqBean();
        queryParam.setType(type);
        presenter.loadTasks(queryParam);
    }

    /**
     * Reads the tapped item from the adapter field, not from the listener's parameter, and passes
     * its id under the key "TaskId".
     */
    private void openTaskDetails(BaseQuickAdapter adapter, View view, int position) {
        TaskBean task = (TaskBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", task.getId());
        navigateWithBundle(FlexibleReceivedTaskActivity.class, bundle);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryParam.isFirstPage()) queryParam.setPageNumber(queryParam.getPageNumber() - 1);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
