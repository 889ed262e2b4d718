/*
 * Shows the user's task application records as a paged list. initView sets up the refresh layout
 * and the adapter, then requests the first page with a new QueryReqBean. Pull-to-refresh moves
 * that same queryReq back to the first page, and load-more moves it forward one page; both send it
 * to TaskListPresenter. showTaskList replaces the list for the first page and appends for later
 * pages, and stops load-more once a page comes back short. Tapping an item opens
 * FlexibleTaskDetailsActivity with the task id.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.organ.presenter.TaskListPresenter;
import app.organ.presenter.TaskListView;
import app.ui.adapter.FlexibleApplyRecordAdapter;
import app.common.ListPageUtils;

import java.util.List;

/**
 * 零工 - 申请记录
 */
public class FlexibleApplyRecordActivity extends AppBaseActivity<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Holds the current page; refresh and load-more change it before each request, and
     * showTaskList reads it to choose between replacing and appending.
     */
    public QueryReqBean queryReq;

    public FlexibleApplyRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_apply_record;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new FlexibleApplyRecordAdapter();
        adapter.setOnItemClickListener(this::onRecordItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        queryReq = new QueryReqBean();
        // The first load runs as soon as the views are ready.
        presenter.loadTaskList(queryReq);
    }

    @Override
    public void showTaskList(ListBean<TaskBean> result) {
        // Both indicators are stopped, whichever gesture started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result only stops the indicators and leaves the list as it was.
        if (result == null) {
            return;
        }
        List<TaskBean> list = result.getContents();
        // A short page marks the end; if the page size were 10, a page of 7 items turns load-more
        // off.
        if (result.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The page is read from queryReq after the response arrives, so it is the page that was
        // requested.
        if (queryReq.isFirstPage()) {
            adapter.setList(list);
            // The empty view is set with the first page, so a first page with no items shows the
            // empty layout.
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, list);
        }
    }

    private void onRecordItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the item from the activity's adapter field; position indexes that adapter's data.
        TaskBean bean = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", bean.getTaskId());
        navigateWithBundle(FlexibleTaskDetailsActivity.class, bundle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Moving back to the first page makes showTaskList replace the list.
        queryReq.firstPage();
        presenter.loadTaskList(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so showTaskList appends the result.
        queryReq.nextPage();
        presenter.loadTaskList(queryReq);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void showError(int reqCode, String msg) {
        // A failed load still stops the indicators, after the base class handles the error.
        super.showError(reqCode, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }
}
