/*
 * Shows a paged, filterable list of tasks and sends every filter change to the presenter as a new
 * request. The single QueryReqBean in query is the shared state. initData creates it with the
 * device's area code. Tab selection, keyword typing, area choice and the screen-condition result
 * each change it and ask for a page, while pull-to-refresh resets its page and load-more advances
 * it. The presenter answers through showTasks, which replaces the list for a first page and
 * appends otherwise, or through showError. Every listener dereferences query, so initData must
 * have run before any of them fires.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.px.hfhrserplat.feature.home.combat.ApplyRecoredActivity;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.feature.home.combat.MyTaskActivity;
import com.px.hfhrserplat.feature.home.combat.ScreenConditionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.contract.InaugurationPresenter;
import app.contract.InaugurationView;
import app.base.BaseFragment;
import app.services.LocationService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.ui.DateUtils;

import java.util.List;

/**
 * Serves both as the view the presenter reports to and as the refresh layout's listener, so
 * results and gestures meet in the same query field.
 */
public class FlexibleFragment extends BaseFragment<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {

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

    public QueryReqBean query;
    public BaseQuickAdapter<TaskBean, BaseViewHolder> adapter;
    /**
     * Passed to ScreenConditionActivity.start and matched again in onActivityResult, so only that
     * screen's result changes the filters.
     */
    public final int requestCode = 100;

    @Override
    public void showEmptyMessage(String emptyMsg) {
    }

    @Override
    public void showOrgans(List<OrganBean> fillData) {
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Both indicators are stopped so that a failed request doesn't leave the refresh or
        // load-more spinner running.
        super.showError(errorCode, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String errormsg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flexible_employment;
    }

    @Override
    public void initView() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.xs));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        edtKey.addTextChangedListener(keywordWatcher);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is assigned inside the call so that showTasks and onTaskItemClick can reach
        // it through the field.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_task) {
            @Override
            public void convert(BaseViewHolder helper, TaskBean item) {
                // tvXd is hidden in every row of this list.
                helper.setGone(R.id.tvXd, true);
                helper.setText(R.id.tvTaskName, item.getTitle());
                helper.setText(R.id.tvPrice, e.x.a.f.h_2.c(item.getAmount()) + getString(R.string.rmb));
                helper.setText(R.id.tvName, item.getCompanyName());
                helper.setText(R.id.tvAddress, item.getAddress());
                // A countdown shows only for an immediate task (flag 1) that has an end time. Both
                // branches set tvTime's visibility because view holders are recycled, and a reused
                // row would otherwise keep the previous task's state.
                if (item.getImmediateTask() == 1 && !TextUtils.isEmpty(item.getImmediateEnd())) {
                    helper.setGone(R.id.tvTime, false);
                    helper.setText(R.id.tvTime, DateUtils.getCountdownText(item.getImmediateEnd()));
                } else {
                    helper.setGone(R.id.tvTime, true);
                }
            }
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTaskItemClick(quickAdapter, view, position));
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void initData() {
        // The initial request carries the device's current area code and no type, since no tab
        // listener has run yet.
        query = new QueryReqBean();
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        query.setAdCode(LocationService.getInstance(context).getAdCode());
        presenter.getTaskList(query);
    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switching tabs restarts at the first page and clears the no-more-data flag.
            // showTasks may have set that flag for the previous tab, and leaving it set would keep
            // load-more disabled for the new one.
            query = (QueryReqBean) query.firstPage();
            refreshLayout.setNoMoreData(false);
            query.setType(tab.getPosition() + 1);
            presenter.getTaskList(query);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public final TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit, including clearing the field to an empty keyword, sends a first-page
            // request.
            String keyword = editable.toString();
            query.setKeysword(keyword);
            presenter.getTaskList(query = (QueryReqBean) query.firstPage());
        }
    };

    @Override
    public void showTasks(ListBean<TaskBean> pager) {
        // The indicators are stopped before the null check, so a null pager still ends the
        // spinners.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pager == null) return;
        List<TaskBean> tasks = pager.getContents();
        // A short page marks the end of the list. For example, if the page size were 10 and 7
        // tasks came back, load-more is switched off.
        if (pager.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The query's page decides whether the result replaces the list (page one) or is appended
        // after the rows already loaded.
        if (query.isFirstPage()) {
            adapter.setNewInstance(tasks);
        } else {
            adapter.addData(tasks);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page and asks for it. showTasks then appends the result because the query
        // is no longer on the first page.
        query = (QueryReqBean) query.nextPage();
        presenter.getTaskList(query);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.firstPage();
        presenter.getTaskList(query);
    }

    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the task up through the field adapter rather than the parameter; both are the same
        // list.
        TaskBean item = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screen gets the source "flexible" and the task id under "TaskId".
        bundle.putString("source", "flexible");
        bundle.putString("TaskId", item.getId());
        navigateWithExtras(TaskDetailsActivity.class, bundle);
    }

    @OnClick(R.id.tvRecord)
    @SuppressLint("NonConstantResourceId")
    public void onApplyRecordActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "flexible");
        navigateWithExtras(ApplyRecoredActivity.class, bundle);
    }

    @OnClick(R.id.tvDispatch)
    @SuppressLint("NonConstantResourceId")
    public void onInvitationRecordActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "flexible");
        navigateWithExtras(InvitationRecordActivity.class, bundle);
    }

    @OnClick(R.id.tvTask)
    @SuppressLint("NonConstantResourceId")
    public void onMyTaskActivity() {
        navigateTo(MyTaskActivity.class);
    }

    @OnClick(R.id.tvScreen)
    @SuppressLint("NonConstantResourceId")
    public void onScreenActivity() {
        // Started for a result with requestCode so that onActivityResult can pick out its reply.
        ScreenConditionActivity.start(getActivity(), requestCode);
    }

    @OnClick(R.id.tvArea)
    @SuppressLint("NonConstantResourceId")
    public void onSelectArea() {
        // The listener is set before the screen opens. On a choice it shows the region's city
        // name, stores the region code in the query, and calls autoRefresh, which runs onRefresh
        // and reloads from the first page.
        AreaChoiceActivity.setAreaSelectListener((prov, city, region, finished) -> {
            tvArea.setText(region.getCityName());
            query.setAdCode(region.getRegionCode());
            refreshLayout.autoRefresh();
        });
        AreaChoiceActivity.start(getActivity(), 3);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and replies without data. The four extras overwrite the
        // previous filters, and any extra that is missing is stored as null.
        if (requestCode == this.requestCode && data != null) {
            String industry = data.getStringExtra("industry");
            String workType = data.getStringExtra("workType");
            String startPrice = data.getStringExtra("startPrice");
            String endPrice = data.getStringExtra("endPrice");
            query.setIndustry(industry);
            query.setWorkType(workType);
            query.setStartPrice(startPrice);
            query.setEndPrice(endPrice);
            // autoRefresh goes through onRefresh, so the new filters are requested from the first
            // page.
            refreshLayout.autoRefresh();
        }
    }
}
