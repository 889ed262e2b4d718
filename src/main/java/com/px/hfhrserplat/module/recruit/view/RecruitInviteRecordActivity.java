/*
 * Lists invitations in a pull-to-refresh, paged list where each row can be accepted, refused or
 * followed to its resume screen. initView builds the adapter and one QueryReqBean that every
 * request reuses through TaskQueryPresenter.queryTaskList. showQueryTasks replaces the list on the
 * first page and appends on later ones. Accepting or refusing goes through dealRecruitInvitation,
 * after which onInvitationDealt reloads from the first page so the row's new state appears.
 */
package com.px.hfhrserplat.module.recruit.view;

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
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.recruit.induction.TaskQueryPresenter;
import app.recruit.induction.TaskQueryView;
import app.ui.adapter.RecruitInviteRecordAdapter;
import app.common.ListPageUtils;

import java.util.List;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 邀请记录
 */
public class RecruitInviteRecordActivity extends AppBaseActivity<TaskQueryPresenter> implements TaskQueryView, OnRefreshLoadMoreListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public RecruitInviteRecordAdapter adapter;
    /**
     * Shared by every request; its page position decides in showQueryTasks whether results replace
     * or extend the list.
     */
    public QueryReqBean query;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_apply_record;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query.firstPage();
        presenter.queryTaskList(query);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Always advances one page, so after a failed page the next pull-up requests the page
        // after it.
        query.nextPage();
        presenter.queryTaskList(query);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        initAdapter();
        bindTitleBar(R.id.titleBar);
        // This screen uses the activity_flexible_apply_record layout, so its title text is set
        // here.
        titleBar.getCenterTextView().setText(R.string.yqjl);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        query = new QueryReqBean();
        presenter.queryTaskList(query);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    // 数据请求成功
    @Override
    public void showQueryTasks(ListBean<TaskBean> model) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // With a null result, only the indicators stop and the list stays as it was.
        if(model==null) return;
        List<TaskBean> contents = model.getContents();
        // A page shorter than the page size ends load-more: 4 rows against a size of 10 means no
        // further pages are requested.
        if(model.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if(query.isFirstPage()) {
            adapter.setList(contents);
            // The empty placeholder is attached only once the first page has arrived.
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        }else {
            ListPageUtils.appendPage(adapter, contents);
        }
    }


    // 初始化适配器
    @SuppressLint("NonConstantResourceId")
    public final void initAdapter() {
        adapter=new RecruitInviteRecordAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> openTaskDetails(adapter, view, position)); // 跳转逻辑
        // All three buttons must be registered here for onChildClick to receive their clicks.
        adapter.addChildClickViewIds(R.id.tvAgree, R.id.tvRefuse, R.id.tvResumeSubmitted);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onInvitationDealt(String result) {
        // Any accept or refuse result restarts from the first page, so showQueryTasks replaces the
        // whole list.
        query.firstPage();
        presenter.queryTaskList(query);
    }

    @Override
    public TaskQueryPresenter createPresenter() {
        return new TaskQueryPresenter(this);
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
        // The row is read once here, so the confirm callback, which runs after the dialog closes,
        // still uses this task's id.
        TaskBean task = adapter.getData().get(position);
        int viewId = view.getId(); // 获取触发的控件id
        if(viewId == R.id.tvRefuse) { // 拒绝

            // Refusing asks for confirmation first and calls the presenter with false only on
            // confirm; cancelling sends nothing.
            new ConfirmDialog(context).setTitle(getString(R.string.qdjjyq))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.dealRecruitInvitation(task.getId(),false);
                        }
                    })
                    .show();

        } else if(viewId == R.id.tvAgree) { // 接受
            // Accepting calls the presenter with true right away, with no dialog.
            presenter.dealRecruitInvitation(task.getId(),true);
        }
        else if (viewId == R.id.tvResumeSubmitted){//投递简历
            Bundle bundle = new Bundle();
            // The resume screen gets the invitation record's own id under "ApplyRecordId".
            bundle.putString("ApplyRecordId", task.getId());
            navigateWithBundle(ResumeSubmittedActivity.class, bundle);
        }
    }


}
