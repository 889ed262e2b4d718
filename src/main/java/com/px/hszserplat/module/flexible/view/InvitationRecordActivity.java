/*
 * Shows a paged list of TaskBean items with pull-to-refresh and load-more, and sends taps on an
 * item's tvAccept or tvNoAccept to the presenter. initData creates the shared query and requests
 * the first page. The presenter answers through showTasks or showError, and both of these stop the
 * refresh indicators. The query's page flag decides whether results replace or extend the
 * adapter's list. An item action's result triggers a reload from page one.
 */
package com.px.hszserplat.module.flexible.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.InvitationReplyAdapter;
import app.base2.AppBaseActivity;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.presenter.account.TaskListPresenter;
import app.presenter.account.TaskListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Lists invitation records page by page. It is the presenter's view and also the OnRefreshLoadMoreListener listener: onRefresh
 * reloads page one and onLoadMore loads the next page.
 */
public class InvitationRecordActivity extends AppBaseActivity<TaskListPresenter>
        implements TaskListView, OnRefreshLoadMoreListener {

    @BindView(com.welvarex.card.R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public InvitationReplyAdapter adapter;
    /**
     * Paging state shared by every load: onRefresh and onLoadMore move its page, and showTasks
     * reads its page size and first-page flag.
     */
    public QueryReqBean queryParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.yqjl);
        // This activity handles both the pull-down refresh and the load-more gesture.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initAdapter();
    }

    @Override
    public void initData() {
        // queryParam is created here, before the first load. showTasks, onRefresh and onLoadMore all read it, so
        // they rely on initData having run.
        queryParam = new QueryReqBean();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public void showTasks(ListBean<TaskBean> listBean) {
        // Both indicators are finished before the null check, so a null result still stops
        // whichever one started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (listBean == null) return;
        List<TaskBean> data = listBean.getContents();
        // A short page ends paging: with a page size of 10 and 7 items returned, load-more is
        // disabled for the rest of the list.
        if (listBean.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The page flag set by onRefresh or onLoadMore decides which adapter call receives the data.
        if (queryParam.isFirstPage()) {
            adapter.setNewInstance(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void showTaskActionResult(String result) {
        // Any item action reloads from page one, so the list is replaced with fresh data rather
        // than edited in place.
        onRefresh(refreshLayout);
    }

    @Override
    public void showError(int taskStatus, String error) {
        super.showError(taskStatus, error);
        // Stops both indicators on failure so the layout is not left spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @SuppressLint("NonConstantResourceId")
    public final void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationReplyAdapter("flexible");
        rvList.setAdapter(adapter);
        // Only clicks on these two child ids reach the item-child listener.
        adapter.addChildClickViewIds(R.id.tvNoAccept, R.id.tvAccept);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the lambda parameter; position indexes its
        // current data, which holds every page appended so far.
        TaskBean dataBean = (TaskBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvNoAccept:
                // Both ids send the same task id and record id; only the boolean differs, true for
                // tvNoAccept and false for tvAccept.
                presenter.acceptTask(dataBean.getTaskId(), dataBean.getId(), true);
                break;
            case R.id.tvAccept:
                presenter.acceptTask(dataBean.getTaskId(), dataBean.getId(), false);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes showTasks replace the list instead of appending to it.
        queryParam.firstPage();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advancing the page makes showTasks append the result whenever isFirstPage reports false.
        queryParam.nextPage();
        presenter.loadTaskList(queryParam);
    }
}
