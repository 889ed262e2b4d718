/*
 * Shows a paged, searchable list of labor dispatch tasks and links to related dispatch screens. A
 * single QueryReqBean, created in initData, carries page, keyword, tab order and filter state.
 * Pull-to-refresh, load-more, the keyword box, the two tabs and the filter screen result each
 * change it and pass it to RecruitPresenter.loadLaborDispatchTasks. Results come back through
 * showTasks, which ends the refresh animations, replaces or appends rows by page and marks the end
 * of data. showError ends the animations on failure, and tapping a row opens job details by the
 * task's id.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.feature.home.combat.MyDispatchActivity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.home.WriteResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 调度
 */
@Deprecated
public class DispatchActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView, OnRefreshLoadMoreListener {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    // 适配器
    public BaseQuickAdapter adapter;

    // 查询对象
    public QueryReqBean query;

    // 关键字
    @BindView(R.id.edtKey)
    public EditText edtKey;

    /**
     * 当前选择的地区
     */
    @BindView(R.id.tvArea)
    public TextView tvArea;
    // 请求码
    public final int requestCode = 101;

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    public void showError(int errCode, String msg) {
        // On failure finishLoadMore() and finishRefresh() are called, the same pair showTasks calls on success.
        super.showError(errCode, msg);

        //  关闭刷新
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showOrgans(List<OrganBean> organs) {

    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> entries) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // onRefresh restarts from the first page; onLoadMore advances one page.
        query = (QueryReqBean) query.firstPage();
        presenter.loadLaborDispatchTasks(query);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.nextPage();
        presenter.loadLaborDispatchTasks(query);
    }

    @Override
    public void showTasks(ListBean<TaskBean> data) {
        // Both animations are ended before the null check, so a null result still stops the
        // spinners.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (data == null) {
            return;
        }
        List<TaskBean> list = data.getContents();


        //所有数据加载完毕，没有更多数据了
        if (data.getCurrentCount() < query.getPageSize()) {
            // For example, with a page size of 10 a page of 7 rows means there is no later page,
            // so the layout stops offering load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage() decides between replacing and appending: setList for the first page, addData for
        // later pages.
        if (query.isFirstPage()) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showStatusResult(String msg) {

    }

    @Override
    public void showActionResult(String msg) {

    }

    @Override
    public void initData() {
        // query must exist before any refresh, tab or text callback, since each of them
        // dereferences it; autoRefresh then starts the first load through onRefresh.
        query = new QueryReqBean();
        refreshLayout.autoRefresh();
        //自动刷新
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Tab order matters: onTabSelected maps position 0 to newest() and position 1 to near().
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));

        // This activity receives the onRefresh and onLoadMore callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows show the title, the amount with 元 appended, the company and the address; the type
        // label is hidden.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_recruit) {

            @Override
            public void convert(BaseViewHolder helper, TaskBean bean) {
                helper.setText(R.id.tvTaskName, bean.getTitle());


                helper.setText(R.id.tvPrice, bean.getAmount() + "元");
                helper.setText(R.id.tvName, bean.getCompanyName());
                helper.setText(R.id.tvAddress, bean.getAddress());

                // 隐藏类型
                helper.setVisible(R.id.tvType, false);
            }
        });

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTaskClick(quickAdapter, view, position));
        // The listener is added after the tabs, so adding them and selecting the first one starts
        // no load.
        tabLayout.addOnTabSelectedListener(tabListener);

        // 关键字搜索
        edtKey.addTextChangedListener(searchWatcher);
    }

    private void onTaskClick(BaseQuickAdapter adapter, View view, int position) {

        List<TaskBean> beans = this.adapter.getData();
        TaskBean bean = beans.get(position);
        Bundle bundle = new Bundle();
        // The job is passed to DispatchJobDetailsActivity by getId() under the key JobId.
        bundle.putString("JobId", bean.getId());
        navigateWithBundle(DispatchJobDetailsActivity.class, bundle);

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvDispatch,//调度
            R.id.tvFlexible,//灵活用工
            R.id.tvOffice,//招聘
            R.id.tvScreen,//筛选
            R.id.tvOutsource,//外包
            R.id.tvMyDispatch,//我的调度
            R.id.tvArea})//区域
    public void onViewClick(View view) {

        Bundle bundle;
        Class target;
        // tvDispatch and tvOffice both pass source set to dispatch in their bundle; the other
        // cases open their screen without extras.
        switch (view.getId()) {

            case R.id.tvMyDispatch:
                // 我的调度
                target = MyDispatchActivity.class;
                navigateTo(target);
                break;

            case R.id.tvFlexible:
                // 灵活用工
                target = MyInaugurationActivity.class;
                navigateTo(target);
                break;


            case R.id.tvDispatch:
                // 调度(邀约记录)
                bundle = new Bundle();
                bundle.putString("source", "dispatch");
                target = InvitationRecordActivity.class;
                navigateWithBundle(target, bundle);
                break;

            case R.id.tvOffice:
                // 人才招聘(自己申请的内容)
                bundle = new Bundle();
                bundle.putString("source", "dispatch");
                target = ApplyRecoredActivity.class;
                navigateWithBundle(target, bundle);
                break;

            case R.id.tvOutsource:
                // 外包(填简历)
                target = WriteResumeActivity.class;
                navigateTo(target);
                break;

            case R.id.tvArea:
                // 选择区域
                break;

            case R.id.tvScreen:
                // The filter screen is started for a result with requestCode 101, which
                // onActivityResult matches.
                ScreenConditionActivity.start(this, requestCode);
                break;


        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the query untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only a result for requestCode 101 that has data is applied; a missing extra sets that
        // filter to null.
        if (requestCode == this.requestCode && data != null) {
            String industry = data.getStringExtra("industry");
            String work_type = data.getStringExtra("workType");
            String startPrice = data.getStringExtra("startPrice");
            String endPrice = data.getStringExtra("endPrice");

            // Filters stay on the shared query, so later searches, tab changes and page loads keep
            // them.
            query.setIndustry(industry);
            query.setWorkType(work_type);
            query.setStartPrice(startPrice);
            query.setEndPrice(endPrice);
            // After the filters are set, autoRefresh() is called, the same call initData makes.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Each edit of the keyword box starts a new first-page load, with no delay between keystrokes.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 关键字
            String content = s.toString();

            query.setKeysword(content);

            // Resetting to the first page before loading makes showTasks replace the list instead
            // of appending to it.
            presenter.loadLaborDispatchTasks(query = (QueryReqBean) query.firstPage());
        }
    };


    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // 新建条件
            query = (QueryReqBean) query.firstPage();
            // Clears any earlier no-more-data state so load-more works again for the new ordering.
            refreshLayout.setNoMoreData(false);
            // Positions 0 and 1 match the two tabs added in initView, and each stores its
            // reordered query back into the field before loading.
            switch (tab.getPosition()) {
                case 0:
                    // 最新
                    presenter.loadLaborDispatchTasks(query = query.newest());
                    break;
                case 1:
                    // 发现附近
                    presenter.loadLaborDispatchTasks(query = query.near());
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };
}
