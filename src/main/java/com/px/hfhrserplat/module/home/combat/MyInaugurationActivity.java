/*
 * Shows the user's recruitment entries in a pull-to-refresh list and lets them act on each one.
 * Every reload goes through RecruitPresenter.loadRecruitEntries. A reload is triggered at start,
 * by a pull-down, by an UpdateInductionEvent from EventBus, and by certain activity results. The
 * presenter answers through showRecruitEntries, showStatusResult or showError, and each of these
 * ends the refresh spinner. The inner RecruitEntryAdapter decides, per row, which action buttons
 * are visible from the entry and separation statuses. onItemChildClick sends taps on those buttons
 * to the induction info screens, the contract web page or a give-up confirmation. The task, organ
 * and action callbacks of RecruitView have empty bodies here.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobEntryStatus;
import com.px.hfhrserplat.bean.enumerate.JobSeparatedStatus;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.recruit.view.InductionInfoActivity;
import com.px.hfhrserplat.module.recruit.view.InductionInfoRegisterActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.szld.titlebar.widget.TitleBar;

import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.common.ToastUtils;
import app.common.ui.DistanceFormatter;
import app.base2.AppBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyInaugurationActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView, OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public RecruitEntryAdapter adapter;
    /**
     * Paging request created in initView; onUpdateEvent resets it to the first page.
     */
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_inauguration;
    }

    @Override
    public void initView() {
        // Registers this activity with EventBus so onUpdateEvent receives UpdateInductionEvent
        // posts on the main thread.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.wdjz);
        refreshLayout.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new RecruitEntryAdapter());
        // Only these three child view ids report taps to onItemChildClick, so a new row button
        // must also be listed here.
        adapter.addChildClickViewIds(R.id.tvRzInfo, R.id.tvSignHt, R.id.tvGiveUp);
        adapter.setOnItemChildClickListener(this);
        queryReq = new QueryReqBean();
        presenter.loadRecruitEntries();
    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> recruitEntryBeans) {
        // Stops the spinner whether the load came from a pull-down or from autoRefresh.
        refreshLayout.finishRefresh();
        adapter.setList(recruitEntryBeans);
        // The empty view is shown when the new list has no entries.
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }

    @Override
    public void showStatusResult(String result) {
        ToastUtils.showToastText(getString(R.string.czcg));
        // autoRefresh fires onRefresh, which reloads the list so the acted-on row shows its new
        // status.
        refreshLayout.autoRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecruitEntryBean entryBean = this.adapter.getItem(position);
        if (view.getId() == R.id.tvRzInfo) {
            openInductionInfo(entryBean);
        } else if (view.getId() == R.id.tvGiveUp) {
            showGiveUpConfirm(entryBean.getEmployeeId());
        } else if (view.getId() == R.id.tvSignHt) {
            // The view URL takes priority over the sign URL. If both are set, the page opens the
            // view URL under the see_ht title. If neither is set, the method returns without
            // opening anything.
            String title = "", url = "";
            if (!TextUtils.isEmpty(entryBean.getViewUrl())) {
                title = getString(R.string.see_ht);
                url = entryBean.getViewUrl();
            } else if (!TextUtils.isEmpty(entryBean.getSignUrl())) {
                title = getString(R.string.sign_ht);
                url = entryBean.getSignUrl();
            } else {
                return;
            }
            WebViewActivity.launch(this, title, url);
        }
    }

    /**
     * Give-up runs only after the user confirms. The presenter's answer comes back through
     * showStatusResult, which toasts and refreshes.
     */
    public final void showGiveUpConfirm(String employeeId) {
        new ConfirmDialog(context)
                .setTitle(getString(R.string.sure_give_up_induction))
                .setConfirmListener(() -> presenter.giveUpInduction(employeeId))
                .show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRecruitEntries();
    }

    public final void openInductionInfo(RecruitEntryBean entryBean) {
        // Uses the same rule as the adapter's tvRzInfo label. An on-job entry, or one whose entry
        // info is filled, opens the read-only info screen. Any other entry opens the registration
        // form, which also receives the company name.
        if (JobEntryStatus.getJobStatus(entryBean.getEntryStatus()) == JobEntryStatus.ON_JOB
                || entryBean.isEntryInfoFilled()) {
            InductionInfoActivity.start(context, entryBean.getCompanyId(), entryBean.getEmployeeId());
        } else {
            InductionInfoRegisterActivity.start(context, entryBean.getCompanyId(),
                    entryBean.getCompanyName(), entryBean.getEmployeeId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 100 reloads only when paired with requestCode 101. resultCode 110 reloads for
        // any requestCode. Every other combination does nothing.
        if (100 == resultCode) {
            if (101 == requestCode) {
                onUpdateEvent(null);
            }
        } else if (110 == resultCode) {
            presenter.loadRecruitEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateInductionEvent event) {
        queryReq.firstPage();
        presenter.loadRecruitEntries();
    }

    @Override
    public void showTasks(ListBean<TaskBean> taskBeans) {

    }

    @Override
    public void showOrgans(List<OrganBean> organBeans) {

    }

    @Override
    public void showActionResult(String msg) {

    }

    @Override
    public void showError(int code, String msg) {
        // Finishes both refresh and load-more, so the spinner stops whichever one started the
        // failed request.
        super.showError(code, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }


    /**
     * Binds one RecruitEntryBean per row and sets which of the tvRzInfo, tvGiveUp and tvSignHt
     * buttons are visible.
     */
    public class RecruitEntryAdapter extends BaseQuickAdapter<RecruitEntryBean, BaseViewHolder> {

        public RecruitEntryAdapter() {
            super(R.layout.rv_my_inauguration_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, RecruitEntryBean entryBean) {
            holder.setText(R.id.tvWorkType, entryBean.getJob());
            holder.setText(R.id.tvName, entryBean.getCompanyName());
            holder.setText(R.id.tvAddress, entryBean.getCompanyAddress());
            // Formats the min/max salary pair through DistanceFormatter.formatKilometerRange and
            // appends the R.string.rmb suffix.
            String salary = DistanceFormatter.formatKilometerRange(entryBean.getMinSalary(),
                    entryBean.getMaxSalary()) + getString(R.string.rmb);
            holder.setText(R.id.tvPrice, salary);
            holder.setText(R.id.tvTime, entryBean.getCreateDate());

            JobEntryStatus entryStatus = JobEntryStatus.getJobStatus(entryBean.getEntryStatus());
            JobSeparatedStatus separatedStatus = JobSeparatedStatus.getJobStatus(entryBean.getSeparatedStatus());
            // A present separation status takes priority over the entry status for the row label.
            String status = getString(separatedStatus != null ? separatedStatus.getText() : entryStatus.getText());
            holder.setText(R.id.tvzz, status);
            // Every button starts hidden because view holders are reused. Without this, buttons
            // shown for an earlier row would stay visible.
            holder.setGone(R.id.tvType, true);
            holder.setGone(R.id.tvSignHt, true);
            holder.setGone(R.id.tvGiveUp, true);

            holder.setGone(R.id.tvRzInfo, true);
            // Example: a NEED_JOB entry with info not filled shows tvRzInfo (txrzxx) plus
            // tvGiveUp. A NEED_JOB entry whose info is filled falls to the next branch and shows
            // only tvRzInfo (ckrzxx).
            if (entryStatus == JobEntryStatus.NEED_JOB && !entryBean.isEntryInfoFilled()) {
                holder.setText(R.id.tvRzInfo, R.string.txrzxx);
                holder.setGone(R.id.tvRzInfo, false);
                holder.setGone(R.id.tvGiveUp, false);
            } else if (entryStatus == JobEntryStatus.ON_JOB || entryBean.isEntryInfoFilled()) {
                holder.setText(R.id.tvRzInfo, R.string.ckrzxx);
                holder.setGone(R.id.tvRzInfo, false);
            }
            // The contract button appears only for on-job entries that are not separated, and only
            // when a view or sign URL exists. The view URL wins, matching onItemChildClick.
            if (entryStatus == JobEntryStatus.ON_JOB && separatedStatus != JobSeparatedStatus.SEPARATED) {
                int textRes = 0;
                if (!TextUtils.isEmpty(entryBean.getViewUrl())) {
                    textRes = R.string.see_ht;
                } else if (!TextUtils.isEmpty(entryBean.getSignUrl())) {
                    textRes = R.string.qdzht;
                }
                if (textRes != 0) {
                    holder.setText(R.id.tvSignHt, textRes);
                    holder.setGone(R.id.tvSignHt, false);
                }
            }

            // Applied last so it overrides the branches above: formal-job or separated entries
            // show no action buttons at all.
            if (entryStatus == JobEntryStatus.FORMAL_JOB || separatedStatus == JobSeparatedStatus.SEPARATED) {
                holder.setGone(R.id.tvRzInfo, true);
                holder.setGone(R.id.tvGiveUp, true);
                holder.setGone(R.id.tvSignHt, true);
            }
        }
    }
}
