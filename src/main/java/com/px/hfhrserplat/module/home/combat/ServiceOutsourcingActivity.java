/*
 * Shows a paged list of service-outsourcing tasks and reloads it from the RecruitPresenter
 * whenever the filters change. initView builds the tabs, adapter and refresh listeners. initData
 * then creates queryParams, starts a refresh and asks the presenter for organs. The presenter
 * answers through showTasks, showOrgans and showError. queryParams is the shared query state: the
 * filter screen's result, the tab selection and the key text each edit it and reset it to the
 * first page before reloading. The organs list decides how a task click and the record and
 * dispatch buttons navigate: with no organs, with one organ directly, and with several through a
 * TeamSelectDialog.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.ui.adapter.TaskAdapter;
import com.px.hfhrserplat.widget.dialog.TeamSelectDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

@Deprecated
public class ServiceOutsourcingActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView {

    @BindView(R.id.tvArea)
    public TextView tvArea;
    @BindView(R.id.edtKey)
    public EditText edtKey;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recordLayout)
    public LinearLayout recordLayout;

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    /**
     * Created in initData. It is replaced by what firstPage() and nextPage() return, and those
     * values are cast back to QueryReqBean. The listeners set up in initView read it, so they must
     * not fire before initData runs.
     */
    public QueryReqBean queryParams;
    public TaskAdapter adapter;
    /**
     * Stays null until showOrgans gets a non-empty list. A later empty reply hides recordLayout
     * but keeps the previous list here.
     */
    public List<OrganBean> organs;

    @Override
    public void showTasks(ListBean<TaskBean> taskBeanListBean) {
        // Both loading animations stop before the null check, so a null reply still ends the
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (taskBeanListBean == null) return;
        List<TaskBean> entries = taskBeanListBean.getContents();
        // refreshLayout.finishLoadMoreWithNoMoreData() runs only when fewer entries came back than requested, e.g. 7 for a
        // page size of 10.
        if (taskBeanListBean.getCurrentCount() < queryParams.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage reads the same queryParams object that onRefresh or onLoadMore just sent.
        // The first page replaces the list, and later pages are appended.
        if (queryParams.isFirstPage()) {
            adapter.setNewInstance(entries);
        } else {
            adapter.addData(entries);
        }
    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> beans) {

    }

    @Override
    public void showActionResult(String result) {

    }

    @Override
    public void initData() {
        queryParams = new QueryReqBean();
        refreshLayout.autoRefresh();
        presenter.loadOrgans();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Tab positions 0, 1 and 2 become query types 1, 2 and 3 in tabSelectedListener.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.xs));
        /**调整RecyclerView的显示*/
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The lambda parameter named adapter hides the field, so the task is read through
                // the activity's own TaskAdapter.
                TaskBean taskBean = ServiceOutsourcingActivity.this.adapter.getData().get(position);
                // With no organs the details screen opens as source "TeamLeader" without a teamId.
                if (organs == null || organs.size() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "TeamLeader");
                    bundle.putString("TaskId", taskBean.getId());
                    navigateWithBundle(TaskDetailsActivity.class, bundle);
                } else {
                    // With exactly one organ that organ's source and id go along without asking.
                    // With several, the dialog picks one and passes it to
                    // startTaskDetailsWithOrgan.
                    if (organs.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", organs.get(0).getSource());
                        bundle.putString("TaskId", taskBean.getId());
                        bundle.putString("teamId", organs.get(0).getId());
                        navigateWithBundle(TaskDetailsActivity.class, bundle);
                    } else {
                        new TeamSelectDialog(context, organs)
                                .setListener(organBean -> startTaskDetailsWithOrgan(taskBean, organBean))
                                .show();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset query is stored back into queryParams before the request, so showTasks
                // sees page one. onLoadMore does the same with the next page.
                presenter.loadServiceOutsourcingTasks(queryParams = (QueryReqBean) queryParams.firstPage());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadServiceOutsourcingTasks(queryParams = (QueryReqBean) queryParams.nextPage());
            }
        });
        // These listeners are added after the tabs exist. When the first tab is added, TabLayout
        // selects it, and with the listener already set that selection would run before initData
        // creates queryParams.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        edtKey.addTextChangedListener(keyTextWatcher);
    }

    private void startTaskDetailsWithOrgan(TaskBean taskBean, OrganBean organBean) {
        Bundle bundle = new Bundle();
        bundle.putString("source", organBean.getSource());
        bundle.putString("TaskId", taskBean.getId());
        bundle.putString("teamId", organBean.getId());
        navigateWithBundle(TaskDetailsActivity.class, bundle);
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Stops both refresh animations after the base error handling, so a failed page does not
        // leave the list stuck loading.
        super.showError(errorCode, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showOrgans(List<OrganBean> organBeans) {
        // recordLayout holds the record and dispatch entries, so it is shown only when at least
        // one organ exists.
        if (organBeans == null || organBeans.isEmpty()) {
            recordLayout.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.VISIBLE);
            organs = organBeans;
        }
    }

    @Override
    public void showStatusResult(String msg) {
    }

    /**
     * This and dispatchInvitation fit the dialog listener as method references and forward the
     * chosen organ.
     */
    private void recordOutApply(OrganBean organBean) {
        startOutApplyRecord(organBean);
    }

    private void dispatchInvitation(OrganBean organBean) {
        startInvitationRecord(organBean);
    }

    public final void startOutApplyRecord(OrganBean organBean) {
        // TeamMember and DalmevanMember sources open no record screen; getSource() must be non-null
        // or equals throws.
        if (organBean.getSource().equals("TeamMember") || organBean.getSource().equals("DalmevanMember")) return;
        Bundle bundle = new Bundle();
        bundle.putString("source", organBean.getSource());
        bundle.putString("teamId", organBean.getId());
        navigateWithBundle(OutApplyRecoredActivity.class, bundle);
    }

    /**
     * Applies the same source filter as startOutApplyRecord but opens the invitation record
     * screen.
     */
    public final void startInvitationRecord(OrganBean organBean) {
        if (organBean.getSource().equals("TeamMember") || organBean.getSource().equals("DalmevanMember")) return;
        Bundle bundle = new Bundle();
        bundle.putString("source", organBean.getSource());
        bundle.putString("teamId", organBean.getId());
        navigateWithBundle(InvitationRecordActivity.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_outsourcing;
    }

    /**
     * One handler serves several ids and branches on v.getId().
     */
    @OnClick({R.id.tvArea, R.id.tvScreen, R.id.tvRecord, R.id.tvDispatch})
    @SuppressLint("NonConstantResourceId")
    public void onScreen(View v) {
        switch (v.getId()) {
            case R.id.tvScreen:
                // Request code 100 is the one onActivityResult checks for the filter result.
                ScreenConditionActivity.start(this, 100);
                break;
            case R.id.tvRecord:
                // With no organs the record and dispatch buttons do nothing. With one organ it
                // opens directly, and with more a TeamSelectDialog chooses.
                if (organs == null || organs.size() == 0) {
                    return;
                } else {
                    if (organs.size() == 1) {
                        startOutApplyRecord(organs.get(0));
                    } else {
                        new TeamSelectDialog(context, organs)
                                .setListener(this::recordOutApply)
                                .show();
                    }
                }
                break;
            case R.id.tvDispatch:
                if (organs == null || organs.size() == 0) {
                    return;
                } else {
                    if (organs.size() == 1) {
                        startInvitationRecord(organs.get(0));
                    } else {
                        new TeamSelectDialog(context, organs)
                                .setListener(this::dispatchInvitation)
                                .show();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 100 and non-null data is applied.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 100) {
            if (data == null) return;
            // getStringExtra returns null for a missing extra, and that null replaces the previous
            // filter value below.
            String industry = data.getStringExtra("industry");
            String workType = data.getStringExtra("workType");
            String startPrice = data.getStringExtra("startPrice");
            String endPrice = data.getStringExtra("endPrice");
            queryParams.setIndustry(industry);
            queryParams.setWorkType(workType);
            queryParams.setStartPrice(startPrice);
            queryParams.setEndPrice(endPrice);
            // autoRefresh triggers onRefresh, which resets to page one and sends the updated
            // filters.
            refreshLayout.autoRefresh();
        }
    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page is reset before the type changes, so switching tabs always loads the new
            // type from the first page.
            queryParams = (QueryReqBean) queryParams.firstPage();
            // Type is tab.getPosition() plus one, so a value of 0 sends type 1 and 2 sends type 3.
            queryParams.setType(tab.getPosition() + 1);
            refreshLayout.autoRefresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Sends a new first-page request after every edit of edtKey, so each keystroke queries once.
     */
    public final TextWatcher keyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            queryParams.setKeysword(s.toString());
            // This calls the presenter directly instead of autoRefresh, so no refresh animation
            // starts. showTasks or showError still ends the loading state.
            presenter.loadServiceOutsourcingTasks(queryParams = (QueryReqBean) queryParams.firstPage());
        }
    };
}
