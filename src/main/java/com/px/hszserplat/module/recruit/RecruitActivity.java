/*
 * Lists tasks for the work type and ad code read from a grab-order JSON extra, and lets the user
 * narrow them by tab, keyword and a filter screen. One QueryReqBean, built in initData, is shared
 * by every load path: tab selection, search, pull-to-refresh, load-more and the filter result each
 * change it and pass it to presenter.loadTasks. The presenter answers through showTaskList or
 * showError. Both stop the refresh indicators, and a list either replaces or extends the adapter
 * depending on whether the request was for the first page. Tapping a row opens its details and
 * marks it read.
 */
package com.px.hszserplat.module.recruit;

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.home.combat.ApplyRecoredActivity;
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.module.home.combat.MyInaugurationActivity;
import com.px.hfhrserplat.module.home.combat.ScreenConditionActivity;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.presenter.account.InaugurationPresenter;
import app.presenter.account.InaugurationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class RecruitActivity extends AppBaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {

    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.edtKey)
    public EditText edtKey;

    /**
     * Request code passed to ScreenConditionActivity; onActivityResult compares against it to
     * recognise the filter screen's reply.
     */
    public final int requestCode = 100;
    /**
     * Single query state changed by every load path. It holds the filters, keyword, type and page,
     * so each new request keeps conditions set earlier unless they are overwritten.
     */
    public QueryReqBean queryReq;
    public BaseQuickAdapter<TaskBean, BaseViewHolder> taskAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_yp;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The extra "grab_order_data" holds a JSON string parsed into GrabOrderBean; only its work
        // type and ad code seed the query.
        GrabOrderBean grabOrderBean = JSON.parseObject(bundle.getString("grab_order_data"), GrabOrderBean.class);
        queryReq = new QueryReqBean();
        queryReq.setWorkType(grabOrderBean.getWorkType());
        queryReq.setAdCode(grabOrderBean.getAdCode());
        // The first load goes out before any tab, keyword or filter has been applied.
        presenter.loadTasks(queryReq);
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        initTabs();
        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Routes the keyboard's action key to the same search as the search icon.
        edtKey.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    /**
     * Returns true for every action, so the EditText treats all editor actions as handled; only
     * IME_ACTION_SEARCH clears focus and runs a search.
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtKey.clearFocus();
            onSearchClick();
        }
        return true;
    }

    /**
     * Builds two tabs from string resources and starts on the first.
     */
    public final void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(getString(R.string.text_zx)));
        tabEntities.add(new TabEntity(getString(R.string.text_fj)));
        tabLayout.setTabData(tabEntities);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map to query types counting from one: position 0 sends type 1, and
                // position 1 sends type 2.
                queryReq.setType(position + 1);
                queryReq.firstPage();
                // Clears any earlier end-of-list state so load-more works again for the new tab's
                // list.
                refreshLayout.setNoMoreData(false);
                presenter.loadTasks(queryReq);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public final void initRecyclerView() {
        // Each row shows the task name, the remuneration with the currency string appended, the
        // company and the address; the name colour follows the read flag.
        taskAdapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_recruit_task_layout) {

            @Override
            public void convert(BaseViewHolder holder, TaskBean bean) {
                holder.setText(R.id.tvTaskName, bean.getTaskName());
                holder.setText(R.id.tvPrice, bean.getRemuneration() + getContext().getString(R.string.rmb));
                holder.setText(R.id.tvName, bean.getCompanyName());
                holder.setText(R.id.tvAddress, bean.getAddress());
                holder.setTextColorRes(R.id.tvTaskName, bean.isRead() ? R.color.color_999999 : R.color.color_303133);
            }
        };
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(taskAdapter);
    }

    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the adapter's current data at the clicked position.
        TaskBean taskBean = taskAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", taskBean.getId());
        navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
        // The read flag is set locally after navigating, and notifyItemChanged reruns convert so
        // the title switches to the read colour; nothing here sends the flag to the server.
        taskBean.setRead(true);
        taskAdapter.notifyItemChanged(position);
    }

    @OnClick(R.id.tvDispatch)
    @SuppressLint("NonConstantResourceId")
    public void onInvitationRecordActivity() {
        Bundle bundle = new Bundle();
        // Both this screen and the apply-record screen get source "inauguration" in their bundle,
        // while the interview and inauguration screens are opened with no extras.
        bundle.putString("source", "inauguration");
        navigateWithBundle(InvitationRecordActivity.class, bundle);
    }

    @OnClick(R.id.tvOffice)
    @SuppressLint("NonConstantResourceId")
    public void onApplyRecordActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "inauguration");
        navigateWithBundle(ApplyRecoredActivity.class, bundle);
    }

    @OnClick(R.id.tvOutsource)
    @SuppressLint("NonConstantResourceId")
    public void onMyResumeActivity() {
        navigateTo(InterviewRecordActivity.class);
    }

    @OnClick(R.id.tvFlexible)
    @SuppressLint("NonConstantResourceId")
    public void onMyTaskActivity() {
        navigateTo(MyInaugurationActivity.class);
    }

    @OnClick(R.id.tvScreen)
    @SuppressLint("NonConstantResourceId")
    public void onScreenActivity() {
        // Starts the filter screen for a result, whose reply arrives in onActivityResult with this
        // request code.
        ScreenConditionActivity.start(this, requestCode);
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        String keyword = edtKey.getText().toString();
        // The keyword replaces any earlier one, and paging restarts so showTaskList replaces the
        // list rather than appending.
        queryReq.setKeysword(keyword);
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void showTaskList(ListBean<TaskBean> taskListBean) {
        // Both indicators are finished on every reply, including a null one, so neither spinner
        // stays visible.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (taskListBean == null) {
            return;
        }
        List<TaskBean> taskBeans = taskListBean.getContents();
        // A short page means there is no more data: with a page size of 10, a reply of 7 items
        // turns off further load-more.
        if (taskListBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The page that was requested decides between replace and append, so a refresh resets the
        // list and load-more extends it.
        if (queryReq.isFirstPage()) {
            taskAdapter.setList(taskBeans);
        } else {
            taskAdapter.addData(taskBeans);
        }
    }

    /**
     * Messages and toasts from the presenter are dropped on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(int errorCode, String msg) {
        // After the base class handles the error, the indicators are stopped so a failed refresh
        // or load-more doesn't leave a spinner running.
        super.showError(errorCode, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showToast(String message) {

    }

    /**
     * Organisation lists are not used here.
     */
    @Override
    public void showOrganList(List<OrganBean> organList) {

    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page and keeps the current filters and keyword.
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more advances the page counter before loading, so showTaskList appends the result.
        queryReq.nextPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, hence this.requestCode. Replies to other requests and
        // null data intents are ignored, whatever the result code.
        if (requestCode == this.requestCode) {
            if (data != null) {
                String industry = data.getStringExtra("industry");
                String workType = data.getStringExtra("workType");
                String startPrice = data.getStringExtra("startPrice");
                String endPrice = data.getStringExtra("endPrice");
                // getStringExtra yields null for any extra the filter screen didn't set, and that
                // null is passed to the query as is.
                queryReq.setIndustry(industry);
                queryReq.setWorkType(workType);
                queryReq.setStartPrice(startPrice);
                queryReq.setEndPrice(endPrice);
                queryReq.firstPage();
                presenter.loadTasks(queryReq);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the screen closes.
        hideKeyboard(edtKey);
        super.onBackPressed();
    }

}
