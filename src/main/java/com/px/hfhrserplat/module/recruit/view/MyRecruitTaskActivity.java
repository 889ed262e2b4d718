/*
 * Lists the user's job entries and the actions for each one. initView registers with EventBus,
 * sets up pull-to-refresh without paging and an adapter with row and button clicks, then asks
 * RecruitEntryPresenter for the list. The presenter answers through showRecruitEntries or
 * showError, and both end the refresh spinner. Every source of change reloads the full list the
 * same way: first display, pull-down, a confirmed give-up, and the UpdateInductionEvent and
 * ContractSignEvent bus events. Row buttons open the onboarding screens, open contract pages in
 * WebViewActivity, or ask to give up the entry.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobEntryStatus;
import com.px.hfhrserplat.bean.event.ContractSignEvent;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.recruit.induction.RecruitEntryView;
import app.recruit.induction.RecruitEntryPresenter;
import app.ui.adapter.MyRecruitTaskAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRecruitTaskActivity extends AppBaseActivity<RecruitEntryPresenter> implements RecruitEntryView, OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public MyRecruitTaskAdapter adapter;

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
        // Registered here and unregistered in onDestroy, so the two subscriber methods receive
        // events only while this activity exists. ThreadMode.MAIN delivers them on the main
        // thread.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.wdjz);
        refreshLayout.setEnableRefresh(true);
        // Paging is off. Each load replaces the whole list through setList rather than appending
        // to it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter = new MyRecruitTaskAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> openTaskDetails(adapter1, view, position));
        // Only these four ids are forwarded to onChildClick. A new button in the row layout needs
        // its id added here, or its taps never arrive.
        adapter.addChildClickViewIds(R.id.tvSingContract, R.id.tvSeeContract, R.id.tvGiveUp, R.id.tvWriteJobInfo);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onChildClick(adapter1, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.loadRecruitEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateInductionEvent event) {
        presenter.loadRecruitEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContractSignEvent(ContractSignEvent event) {
        presenter.loadRecruitEntries();
    }

    /**
     * Called after giveUp is confirmed and sent, so the list reloads with the new state.
     */
    @Override
    public void onInductionGivenUp(String msg) {
        presenter.loadRecruitEntries();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRecruitEntries();
    }

    @Override
    public RecruitEntryPresenter createPresenter() {
        return new RecruitEntryPresenter(this);
    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> data) {
        refreshLayout.finishRefresh();
        adapter.setList(data);
        // The empty view is set only after a result arrives. It therefore appears when a finished
        // load returns nothing, not while the first request is still pending.
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }

    @Override
    public void showError(int errCode, String errorMessage) {
        super.showError(errCode, errorMessage);
        // Without this, a failed load after a pull-down would leave the spinner running.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's adapter field. The callback's adapter argument is
        // that same object, since the listener was set on it.
        RecruitEntryBean bean = this.adapter.getItem(position);
        if (view.getId() == R.id.tvWriteJobInfo) {
            openInductionPage(bean);
        } else if (view.getId() == R.id.tvSingContract) {
            WebViewActivity.launch(context, getString(R.string.sign_ht), bean.getSignUrl());
        } else if (view.getId() == R.id.tvSeeContract) {
            WebViewActivity.launch(context, getString(R.string.see_ht), bean.getViewUrl());
        } else if (view.getId() == R.id.tvGiveUp) {
            giveUp(bean.getEmployeeId());
        }
    }

    private void openTaskDetails(BaseQuickAdapter adapter, View view, int position) {
        RecruitEntryBean bean = this.adapter.getItem(position);
        // Rows with a null or empty post id ignore row taps, because TextUtils.isEmpty treats null
        // as empty.
        if (TextUtils.isEmpty(bean.getPostId())) return;
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", bean.getPostId());
        navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
    }

    /**
     * Nothing is sent until the user confirms the dialog; the request carries only the employee id.
     */
    public final void giveUp(String employeeId) {
        new ConfirmDialog(context)
                .setTitle(getString(R.string.sure_give_up_induction))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.giveUpInduction(employeeId);
                    }
                })
                .show();
    }


    public final void openInductionPage(RecruitEntryBean bean) {
        // The registration form opens only when the status is not ON_JOB and the entry info is not
        // yet filled. For example, ON_JOB with unfilled info goes to InductionInfoActivity, and
        // any status with filled info does too.
        JobEntryStatus jobStatus = JobEntryStatus.getJobStatus(bean.getEntryStatus());
        if (jobStatus != JobEntryStatus.ON_JOB && !bean.isEntryInfoFilled()) {
            // start sends AccountSource 2, so entries opened from this list always use the default
            // source.
            InductionInfoRegisterActivity.start(context, bean.getCompanyId(), bean.getCompanyName(), bean.getEmployeeId());
        } else {
            InductionInfoActivity.start(context, bean.getCompanyId(), bean.getEmployeeId());
        }
    }

}
