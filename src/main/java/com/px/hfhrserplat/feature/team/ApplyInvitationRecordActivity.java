/*
 * Lists a team's task records in two tabs, position 0 for apply records and 1 for invitation
 * records, with pull-to-refresh and paging. The team id and a source role come from intent extras.
 * Every query reuses one QueryReqBean, which firstPage resets and nextPage advances, and
 * onListLoaded replaces the list on the first page or appends to it otherwise. Tapping a row opens
 * task details by a route that depends on AppConfig.isHsz(). Row buttons refuse an application,
 * sign and accept it, or open member selection.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamApplyTaskStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.edg.RecommendFriendsActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hszserplat.module.outsourced.view.SelectIncreaseTaskMemberActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import app.common.ui.AppConfig;
import app.login.presenter.SignContractHelper;
import com.app.common.presenter.inauguration.InaugurationPresenter;
import com.app.common.presenter.inauguration.InaugurationView;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import java.util.List;

public class ApplyInvitationRecordActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView,
        OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Role string compared with "TeamLeader" and "DalmevanLeader". It sets belongType and the sign
     * type and decides which screen follows a successful sign.
     */
    public String source;
    public String teamId;
    /**
     * Shared paging state for both tabs. It is reassigned from firstPage or nextPage before each
     * query, and onListLoaded reads isFirstPage from it.
     */
    public QueryReqBean queryParam;
    public InvitationRecordAdapter recordAdapter;
    public SignContractHelper applyHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invitation;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        source = bundle.getString("source");
        teamId = getIntent().getExtras().getString("teamId");

        queryParam = new QueryReqBean();
        queryParam.setId(teamId);
        // The first load asks for apply records, matching tab 0.
        presenter.queryApplyRecords(queryParam);
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        // init tab
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_apply_record_tab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_invitation_record_tab));
        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not call onTabSelected. The first load comes from initData instead.
        tabLayout.addOnTabSelectedListener(this);

        // init list
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(recordAdapter = new InvitationRecordAdapter());
        // Only taps on these three ids reach onItemChildClick.
        recordAdapter.addChildClickViewIds(R.id.tvAddMember, R.id.tvNoAccept, R.id.tvAccept);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        applyHelper = new SignContractHelper(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Paging goes back to the first page before the newly selected tab is queried.
        queryParam = (QueryReqBean) queryParam.firstPage();
        // Re-enables load-more in case the previous tab had reached its last page.
        refreshLayout.setNoMoreData(false);
        if (tab.getPosition() == 0) {
            presenter.queryApplyRecords(queryParam);
        } else {
            presenter.queryInvitationRecords(queryParam);
        }
    }

    @Override
    public void onApplySubmitted(String result) {
    }

    @Override
    public void onListLoaded(ListBean<TaskBean> result) {
        // Both indicators are stopped before the null check, whichever action started the load, so
        // a null result still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (result == null) return;
        List<TaskBean> contents = result.getContents();
        // A short page marks the end. For example, with a page size of 10, a response of 7 stops
        // load-more, while exactly 10 leaves it on for another request.
        if (result.getCurrentCount() < queryParam.getPageSize()) refreshLayout.finishLoadMoreWithNoMoreData();
        // Reads the page that was current when the response arrived. Page one replaces the rows,
        // and later pages append to them.
        if (queryParam.isFirstPage()) {
            recordAdapter.setList(contents);
        } else {
            recordAdapter.addData(contents);
        }
    }

    @Override
    public void onOrganListLoaded(List<OrganBean> result) {

    }

    @Override
    public void showError(int statusCode, String errorMsg) {
        super.showError(statusCode, errorMsg);
        // Stops both indicators on error as well, so a failed request does not leave a spinner
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onReload(String serviceName) {
        // Reload re-runs a refresh of the current tab from the first page.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The tab to query is read from the current selection, not passed in.
        queryParam = (QueryReqBean) queryParam.firstPage();
        if (tabLayout.getSelectedTabPosition() == 0) {
            presenter.queryApplyRecords(queryParam);
        } else {
            presenter.queryInvitationRecords(queryParam);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the shared paging state. The reply then appends rows, because isFirstPage no
        // longer holds.
        queryParam = (QueryReqBean) queryParam.nextPage();
        if (tabLayout.getSelectedTabPosition() == 0) {
            presenter.queryApplyRecords(queryParam);
        } else {
            presenter.queryInvitationRecords(queryParam);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskBean taskBean = recordAdapter.getItem(position);
        if (AppConfig.isHsz()) {
            // belongType is 0 for "TeamLeader" and 1 for any other source. openSelectMember uses
            // the same rule.
            int belongType = source.equals("TeamLeader") ? 0 : 1;
            OutsourcingTaskDetailsActivity.openTaskDetails(context, belongType, teamId, taskBean.getTaskId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            // Under "TaskId" this route passes getTaskId(), while startTaskApplication and
            // startRecommendFriends put getId() under the same key.
            bundle.putString("TaskId", taskBean.getTaskId());
            bundle.putString("teamId", teamId);
            openActivity(TaskDetailsActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        TaskBean dataBean = recordAdapter.getItem(i);
        switch (view.getId()) {
            case R.id.tvNoAccept:
                // Refuses by the record id from getId(), not the task id.
                presenter.refuseApply(dataBean.getId(), 0);
                break;
            case R.id.tvAccept:
                acceptApplication(dataBean);
                break;
            case R.id.tvAddMember:
                openSelectMember(dataBean);
                break;
        }
    }

    /**
     * 打开选择人员页面
     */
    public final void openSelectMember(TaskBean dataBean) {
        // The task is identified by getTaskId() in the parameter, while the record id travels
        // separately under TaskApplyRecordId.
        ApplyOutsourcingParam param = new ApplyOutsourcingParam();
        param.setServiceOutsourcingId(dataBean.getTaskId());
        param.setTaskName(dataBean.getTaskName());
        param.setTaskCode(dataBean.getTaskCode());
        param.setBelongType(source.equals("TeamLeader") ? 0 : 1);
        param.setBelongId(teamId);

        Bundle bundle = new Bundle();
        // The parameter travels as a fastjson string in the bundle.
        bundle.putString("ApplyTaskParameter", JSON.toJSONString(param));
        bundle.putString("TaskApplyRecordId", dataBean.getId());
        openActivity(SelectIncreaseTaskMemberActivity.class, bundle);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public final void acceptApplication(TaskBean dataBean) {
        // The sign type is 1 only for "DalmevanLeader", unlike belongType, which keys on
        // "TeamLeader".
        applyHelper.requestSignWithType(dataBean.getTaskId(),
                source.equals("DalmevanLeader") ? 1 : 0,
                teamId,
                new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                // A source that is neither value opens nothing after a successful sign.
                if (source.equals("DalmevanLeader")) {
                    startRecommendFriends(dataBean);
                } else if (source.equals("TeamLeader")) {
                    startTaskApplication(dataBean);
                }
            }

            @Override
            public void onSignError(String error) {
                // The helper's error text is shown as is.
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Opened after a successful sign only when source is "TeamLeader", with IsInvite set to true.
     */
    public final void startTaskApplication(TaskBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putString("TaskId", dataBean.getId());
        bundle.putString("TaskCodeId", dataBean.getTaskId());
        bundle.putString("TaskCode", dataBean.getTaskCode());
        bundle.putString("TaskName", dataBean.getTaskName());
        bundle.putBoolean("IsInvite", true);

        openActivity(TaskApplicationActivity.class, bundle);
    }

    public final void startRecommendFriends(TaskBean dataBean) {
        Bundle bundle = new Bundle();
        // The team id travels under "dalmevan_id". TaskIsClockIn is true only when getClockIn() is
        // 1.
        bundle.putString("dalmevan_id", teamId);
        bundle.putString("TaskId", dataBean.getId());
        bundle.putString("TaskCodeId", dataBean.getTaskId());
        bundle.putString("TaskCode", dataBean.getTaskCode());
        bundle.putString("TaskName", dataBean.getTaskName());
        bundle.putBoolean("TaskIsClockIn", dataBean.getClockIn() == 1);
        bundle.putBoolean("IsInvite", true);
        openActivity(RecommendFriendsActivity.class, bundle);
    }

    /**
     * An inner class, so convert can read tabLayout and the activity's strings.
     */
    public class InvitationRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

        public InvitationRecordAdapter() {
            super(R.layout.rv_invitation_recored_lh_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, TaskBean item) {
            helper.setText(R.id.tvTaskName, item.getTaskName());
            helper.setText(R.id.tvName, item.getCompanyName());
            helper.setText(R.id.tvWorkType, item.getWorkTypeName());
            // The remuneration is formatted by MoneyFormatUtils and followed by the rmb string.
            helper.setText(R.id.tvPrice, MoneyFormatUtils.format(item.getRemuneration()) + getString(R.string.rmb));
            helper.setText(R.id.tvAddress, item.getAddress());
            helper.setText(R.id.tvTime, item.getCreateDate());

            // hidden by default
            helper.setGone(R.id.tvContact, true); // 联系人
            helper.setGone(R.id.tvNoAccept, true);
            helper.setGone(R.id.tvAccept, true);
            helper.setGone(R.id.tvOnline, true); // 在线状态
            helper.setGone(R.id.tvAddMember, true); //新增成员

            // check status
            TeamApplyTaskStatus status = TeamApplyTaskStatus.getTaskStatus(item.getStatus());
            helper.setText(R.id.tvStatus, status.getText());
            helper.setTextColorRes(R.id.tvStatus, status.getColor());
            // Refuse and accept show only on the invitation tab, position 1, for WAIT_FWF_AUDIT.
            if (status == TeamApplyTaskStatus.WAIT_FWF_AUDIT && tabLayout.getSelectedTabPosition() == 1) {
                helper.setGone(R.id.tvNoAccept, false);
                helper.setGone(R.id.tvAccept, false);
            }

            if (AppConfig.isHsz()) {
                boolean isShow = true;
                // The tab is read at bind time, so the buttons follow whichever tab is selected
                // when the row is drawn.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    isShow = !(status == TeamApplyTaskStatus.WAIT_FWF_AUDIT ||
                            status == TeamApplyTaskStatus.WAIT_YWF_AUDIT ||
                            status == TeamApplyTaskStatus.WAIT_QYF_AUDIT);
                } else {
                    isShow = !(status == TeamApplyTaskStatus.WAIT_YWF_AUDIT ||
                            status == TeamApplyTaskStatus.WAIT_QYF_AUDIT);
                }

                // isShow is passed as the gone flag, so true hides the button. On tab 0 it is
                // visible only for the three waiting statuses, and on tab 1 only for
                // WAIT_YWF_AUDIT and WAIT_QYF_AUDIT.
                helper.setGone(R.id.tvAddMember, isShow);
            }
        }
    }
}
