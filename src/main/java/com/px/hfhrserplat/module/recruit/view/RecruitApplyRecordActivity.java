/*
 * Lists records in a pull-to-refresh, paged list and opens a detail or resume screen from a row.
 * initView builds the adapter and one QueryReqBean, and the first load, refresh and load-more all
 * pass that query to TaskListPresenter.loadTaskList. Results come back through showTaskList or
 * showError. Whether the query is on its first page decides if a result replaces or extends the
 * list, and loadMoreFailed lets a failed page be requested again instead of skipped.
 */
package com.px.hfhrserplat.module.recruit.view;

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
import app.recruit.induction.TaskListPresenter;
import app.recruit.induction.TaskListView;
import app.ui.adapter.RecruitApplyRecordAdapter;
import app.common.ListPageUtils;

import java.util.List;

/**
 * 报名记录
 */
public class RecruitApplyRecordActivity extends AppBaseActivity<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public RecruitApplyRecordAdapter adapter;
    public QueryReqBean queryReq;
    /**
     * Set only when a page after the first fails; the next load-more then asks for that same page
     * again.
     */
    private boolean loadMoreFailed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_apply_record;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadMoreFailed = false;
        queryReq.firstPage();
        presenter.loadTaskList(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: the second page fails and showError sets the flag, so the next pull-up skips
        // nextPage, requests the second page again and clears the flag.
        if (!loadMoreFailed) queryReq.nextPage();
        loadMoreFailed = false;
        presenter.loadTaskList(queryReq);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecruitApplyRecordAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> openTaskDetails(adapter, view, position));
        adapter.addChildClickViewIds(R.id.tvResumeSubmitted);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        queryReq = new QueryReqBean();
        presenter.loadTaskList(queryReq);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // A failed first page leaves the flag false, since refresh restarts from the first page
        // anyway.
        loadMoreFailed = !queryReq.isFirstPage();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void showTaskList(ListBean<TaskBean> model) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The indicators are already stopped, so a null result leaves the list unchanged.
        if (model == null) return;
        List<TaskBean> contents = model.getContents();
        // A short page ends load-more. With a page size of 10, a page of 7 stops further requests,
        // while a full last page of 10 keeps load-more on until a later request returns fewer.
        if (model.getCurrentCount() < queryReq.getPageSize()) refreshLayout.finishLoadMoreWithNoMoreData();

        if (queryReq.isFirstPage()) {
            adapter.setList(contents);
            // The empty placeholder is attached only after the first page arrives, never before
            // any response.
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, contents);
        }
    }


    /**
     * 打开任务详情页面
     * <p>
     * 点击item触发
     */
    private void openTaskDetails(BaseQuickAdapter basequickadapter, View view, int position) {
        TaskBean model = adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen gets the item's post id under the "TaskId" key.
        bundle.putString("TaskId", model.getPostId());
        navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);

    }


    // 当子控件被点击时，触发
    private void onChildClick(BaseQuickAdapter basequickadapter, View view, int position) {
       switch(view.getId()){
           // Only tvResumeSubmitted is registered for child clicks in initView, so this is the
           // only case reached; it passes the record's own id.
           case R.id.tvResumeSubmitted://投递简历
               Bundle bundle = new Bundle();
               bundle.putString("ApplyRecordId", adapter.getItem(position).getId());
               navigateWithBundle(ResumeSubmittedActivity.class, bundle);
               break;
       }

    }

}
