/*
 * Lists the user's invitation records page by page and lets each row be opened, accepted or
 * refused. initView builds the list and sends the first loadBusinessTasks request with a fresh
 * QueryReqBean. Pull-to-refresh and load-more reuse that same query object and call the presenter
 * again. The presenter answers through showTaskListResult, showError, showContractRequired and
 * showSignResult; each list answer clears the loadingMore flag and stops both refresh indicators,
 * and showSignResult reloads the list from the first page.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.annotation.SuppressLint;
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
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.organ.presenter.TaskActionPresenter;
import app.organ.presenter.TaskActionView;
import app.ui.adapter.FlexibleInviteRecordAdapter;
import app.common.ListPageUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import java.util.List;

public class FlexibleInviteRecordActivity extends AppBaseActivity<TaskActionPresenter>
        implements TaskActionView, OnRefreshLoadMoreListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public FlexibleInviteRecordAdapter adapter;

    /**
     * Single query object shared by every request on this screen; its page state decides in
     * showTaskListResult whether the reply replaces the rows or extends them.
     */
    public QueryReqBean query;
    // Set while a load-more page has been requested but no list has arrived for it yet.
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_apply_record;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        setupRecyclerView();
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.yqjl);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        query =new QueryReqBean();
        presenter.loadBusinessTasks(query);


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the flag here means a later load-more advances the page again instead of
        // reusing the page that was pending.
        loadingMore = false;
        query.firstPage();
        presenter.loadBusinessTasks(query);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced only when no load-more is pending. showError leaves loadingMore
        // set, so after a failed load-more the next attempt asks for the same page instead of
        // skipping it: page 2 fails, the flag stays true, and the retry asks for page 2 again.
        if (!loadingMore) query.nextPage();
        loadingMore = true;
        presenter.loadBusinessTasks(query);
    }

    @Override
    public TaskActionPresenter createPresenter() {
        return new TaskActionPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupRecyclerView() {
        adapter = new FlexibleInviteRecordAdapter();
        // The lambda parameter named adapter hides the field, which is why the handlers read rows
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> openTaskDetails(adapter, view, position));
        // Only tvAgree and tvRefuse are registered, so onTaskChildClick receives just these two
        // ids.
        adapter.addChildClickViewIds(R.id.tvAgree, R.id.tvRefuse);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onTaskChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showContractRequired(String url) {
        new ConfirmDialog(context)
                .setTitle(getString(R.string.myqshtqqs))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WebViewActivity.launch(context,getString(R.string.sign_ht), url);
                    }
                }).show();

    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void showTaskListResult(ListBean<TaskBean> taskBeanListBean) {
        loadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The indicators were already stopped above, so a null result only ends the spinners and
        // leaves the list as it was.
        if(taskBeanListBean==null)return;
        List<TaskBean> list = taskBeanListBean.getContents();
        // A reply with fewer rows than the page size marks the end. With a page size of 10, a
        // reply of 7 rows turns off further load-more.
        if(taskBeanListBean.getCurrentCount()<query.getPageSize()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first page replaces all rows and installs the empty view, which shows for a
        // zero-length reply. Later pages are appended instead.
        if(query.isFirstPage()){
            adapter.setList(list);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        }else {
            ListPageUtils.appendPage(adapter, list);
        }

    }
    /**
     * 打开任务详情页面
     */
    private void openTaskDetails(BaseQuickAdapter adapter, View view, int position) {
        TaskBean taskBean = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The "TaskId" key must match the key FlexibleTaskDetailsActivity reads. No
        // "is_dealt_task_details" flag is sent, so the details screen keeps its apply button
        // visible.
        bundle.putString("TaskId", taskBean.getTaskId());
        navigateWithBundle(FlexibleTaskDetailsActivity.class, bundle);
    }

    /**
     * 子项点击事件
     */
    private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean content = this.adapter.getData().get(position);
        // Refusing asks for confirmation first and then sends the row's getId(). Agreeing calls
        // signContract at once with both getId() and getTaskId().
        if (view.getId() == R.id.tvRefuse) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.qdjjyq))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.refuseInvitation(content.getId());
                        }
                    }).show();
        } else if (view.getId() == R.id.tvAgree) {
            presenter.signContract(content.getId(), content.getTaskId());
        }
    }

    @Override
    public void showSignResult(String s) {

        loadingMore = false;
        // After a sign result the query goes back to its first page and the rows are fetched again
        // from the start.
        query.firstPage();
        presenter.loadBusinessTasks(query);
    }
}
