/*
 * Shows a searchable, paged list of flexible-work tasks, seeded from a grab-order JSON passed in
 * the launching intent. One QueryReqBean holds every filter (tab type, keyword, screening values,
 * work type, area code) and the paging state. Each path (tab switch, search, pull-to-refresh,
 * load-more, screening result) changes that bean and asks the presenter to load again. The
 * presenter answers through showTaskList or showError, which close the refresh and load-more
 * indicators; showTaskList then replaces or appends adapter data depending on whether the query is
 * on its first page. Tapping a row opens its details and marks it read.
 */
package com.px.hszserplat.module.flexible.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.R;
import app.base2.AppBaseActivity;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.home.combat.ApplyRecoredActivity;
import com.px.hfhrserplat.module.home.combat.MyTaskActivity;
import com.px.hfhrserplat.module.home.combat.ScreenConditionActivity;
import app.presenter.account.InaugurationPresenter;
import app.presenter.account.InaugurationView;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>概述：灵活用工
 */
public class FlexibleActivity extends AppBaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {
    /**
     * Tab strip with three tabs; the selected index decides the query type.
     */
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    /**
     * Keyword field read by onSearchClick; the keyboard search action also triggers a search.
     */
    @BindView(R.id.edtKey)
    public EditText edtKey;
    /** 刷新布局控件 */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /** 任务列表 */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /** 查询参数 */
    public QueryReqBean queryReq;
    /** 适配器 */
    public BaseQuickAdapter<TaskBean, BaseViewHolder> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_flexible_lg;
    }

    @Override
    public void initData() {
        // The intent must carry a "grab_order_data" JSON string; its work type and area code seed
        // the query before the first load.
        GrabOrderBean task = JSON.parseObject(getIntent().getExtras().getString("grab_order_data"), GrabOrderBean.class);
        queryReq = new QueryReqBean();
        queryReq.setWorkType(task.getWorkType());
        queryReq.setAdCode(task.getAdCode());
        // First load; the result arrives in showTaskList or showError.
        presenter.loadTaskList(queryReq);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        setupTabLayout();

        setupRecyclerView();

        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Sends keyboard actions to onEditorAction, which searches only on the IME search action.
        edtKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public void showTaskList(ListBean<TaskBean> bean) {
        // Both indicators are closed before the null check, so a spinner is stopped whichever
        // gesture started the load, even when no data comes back.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        List<TaskBean> contents = bean.getContents();
        // A short page means there is nothing further: with a page size of 10 and 7 items
        // returned, load-more is switched off until a tab switch turns it back on.
        if (bean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first page (refresh, search, tab switch, screening) replaces the list; later pages are
        // appended.
        if (queryReq.isFirstPage())
            adapter.setList(contents);
        else
            adapter.addData(contents);
    }

    @Override
    public void onOrganListLoaded(List<OrganBean> data) {

    }

    /**
     * Identifies the screening screen's result in onActivityResult.
     */
    public final int requestCode = 100;

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivSearch)
    public void onSearchClick() {
        //搜索关键字
        String key = edtKey.getText().toString();
        // The keyword replaces any earlier one, and paging restarts so the results replace the
        // list.
        queryReq.setKeysword(key);
        queryReq.firstPage();
        presenter.loadTaskList(queryReq);
    }

    /** 筛查 */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvScreen)
    public void onScreenActivity() {
        // Started for a result so the chosen filters come back through onActivityResult.
        ScreenConditionActivity.start(this, requestCode);
    }

    /** 申请记录 */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvRecord)
    public void onApplyRecordActivity() {
        Bundle bundle = new Bundle();
        // Tells the record screen that it was opened from the flexible-work list.
        bundle.putString("source", "flexible");
        navigateWithBundle(ApplyRecoredActivity.class, bundle);
    }

    // 邀约记录
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvDispatch)
    public void onInvitationRecordActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "flexible");
        navigateWithBundle(InvitationRecordActivity.class, bundle);
    }

    // 我的任务
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTask)
    public void onMyTaskActivity() {
        navigateTo(MyTaskActivity.class);
    }

    public final void setupTabLayout() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Three tabs in this order; each tab's index plus one becomes the query type.
        tabs.add(new TabEntity(getString(R.string.text_zx)));
        tabs.add(new TabEntity(getString(R.string.text_fj)));
        tabs.add(new TabEntity(getString(R.string.xs)));
        tabLayout.setTabData(tabs);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0, 1 and 2 map to types 1, 2 and 3. Paging restarts, and the no-more-data
                // flag left by an earlier short page is cleared so load-more works on the new tab.
                queryReq.setType(position + 1);
                queryReq.firstPage();
                refreshLayout.setNoMoreData(false);
                presenter.loadTaskList(queryReq);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public final void setupRecyclerView() {
        adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_flexible_task_layout) {
            @Override
            public void convert(BaseViewHolder holder, TaskBean bean) {
                holder.setText(R.id.tvTaskName, bean.getTitle());
                holder.setText(R.id.tvName, bean.getCompanyName());
                holder.setText(R.id.tvAddress, bean.getAddress());
                // Read tasks show a grey title; unread ones show a dark title.
                holder.setTextColorRes(R.id.tvTaskName, bean.isRead() ? R.color.color_999999 : R.color.color_303133);
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", bean.getId());
        navigateWithBundle(FlexibleTaskDetailsActivity.class, bundle);
        // Marks the row read only in the local list and redraws that single row, so its title
        // turns grey without a reload.
        bean.setRead(true);
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screening result is handled; a null intent leaves the filters unchanged.
        if (requestCode == this.requestCode) {
            if (data != null) {
                String industry = data.getStringExtra("industry");
                String work_type = data.getStringExtra("workType");
                String start_price = data.getStringExtra("startPrice");
                String end_price = data.getStringExtra("endPrice");
                queryReq.setIndustry(industry);
                // The work type chosen in screening overrides the one seeded from the grab order.
                queryReq.setWorkType(work_type);
                queryReq.setStartPrice(start_price);
                queryReq.setEndPrice(end_price);
                // autoRefresh fires onRefresh, which resets to the first page and reloads with the
                // new filters.
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onTipShown(String msg) {

    }

    @Override
    public void onHintShown(String msg) {

    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    /**
     * 刷新
     *
     * @param refreshLayout 控件
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging so showTaskList replaces the list.
        queryReq.firstPage();
        presenter.loadTaskList(queryReq);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 控件
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page so showTaskList appends the result.
        queryReq.nextPage();
        presenter.loadTaskList(queryReq);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtKey.clearFocus();
            onSearchClick();
        }
        // Returns true for every action, so the field consumes them all; only the search action
        // clears focus and runs a search.
        return true;
    }

    @Override
    public void showError(int code, String msg) {
        // After the base error handling, both indicators are closed so a failed refresh or
        // load-more stops spinning.
        super.showError(code, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of the search field before the screen closes.
        hideKeyboard(edtKey);
        super.onBackPressed();
    }
}
