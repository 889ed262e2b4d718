/*
 * Shows a paged, filterable list of recruitment tasks, loaded through
 * InaugurationPresenter.loadTasks, with the reply coming back in onListLoaded. The single query
 * field is the shared state. initData creates it with the located adCode. Every later trigger
 * stores the page it requests back into that field before loading: refresh, load more, a tab
 * change, a keyword edit, an area pick or a filter-page result. onListLoaded then reads the field
 * to decide whether to replace or append rows. Header buttons open record pages, and row taps open
 * job details.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.home.JobDetailsActivity;
import com.px.hfhrserplat.feature.home.combat.ApplyRecoredActivity;
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.feature.home.combat.MyInaugurationActivity;
import com.px.hfhrserplat.feature.home.combat.ScreenConditionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.core.common.mvp.contract.InaugurationView;
import app.core.common.mvp.contract.InaugurationPresenter;
import app.services.LocationService;
import app.ui.adapter.TaskRecruitAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecruitFragment extends BaseFragment<InaugurationPresenter> implements InaugurationView {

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

    // 查询
    public QueryReqBean query;
    // 任务列表适配器
    public TaskRecruitAdapter adapter;
    // 筛选页请求码
    public final int requestCode = 100;

    /**
     * InaugurationView requires this callback, but this fragment only calls loadTasks, so there is
     * nothing to handle.
     */
    @Override
    public void onOrgansLoaded(List<OrganBean> teamDalmevanS) {
    }

    @Override
    public void onListLoaded(ListBean<TaskBean> list) {
        // Both spinners stop because either gesture, or a tab, keyword, area or filter change, may
        // have started this load. This runs before the null check, so a null reply still ends
        // them.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (list == null) return;

        List<TaskBean> contents = list.getContents();
        // A page shorter than the page size is treated as the last one. For example, if the page
        // size were 20, a reply with 12 items would call finishLoadMoreWithNoMoreData().
        if (list.getCurrentCount() < query.getPageSize()) {
            //没有更多了哟
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // query holds the page of the most recent request, so a first-page reply replaces all rows
        // and any later page is appended. For example, refreshing after three pages were loaded
        // drops those rows in favour of the new first page.
        if (query.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    /**
     * Messages passed here from the presenter are not shown by this fragment.
     */
    @Override
    public void onMessage(String message) {

    }

    /**
     * Result messages are likewise not shown here.
     */
    @Override
    public void onResultMessage(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inauguration;
    }

    @Override
    public void initView() {
        // Tab positions follow this order: position 0 makes tabListener load query.newest() and
        // position 1 loads query.near().
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept in the field so onListLoaded and the item listener below work on the
        // same instance.
        recyclerView.setAdapter(adapter = new TaskRecruitAdapter());

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the adapter's current data, so the tapped row's TaskBean id goes to
            // JobDetailsActivity under the key JobId.
            bundle.putString("JobId", adapter.getData().get(position).getId());
            openActivity(JobDetailsActivity.class, bundle);
        });

        // Refresh and load more both reassign query before calling loadTasks, so onListLoaded
        // knows which page was asked for.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //监听加载更多
                presenter.loadTasks(query = (QueryReqBean) query.nextPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //监听下拉刷新
                presenter.loadTasks(query = (QueryReqBean) query.firstPage());
            }
        });
        // These listeners are added after both tabs exist, so TabLayout's automatic selection of
        // the first added tab does not reach tabListener and start a load.
        tabLayout.addOnTabSelectedListener(tabListener);
        edtKey.addTextChangedListener(keywordWatcher);
    }

    @Override
    public void initData() {
        // query must exist before any listener fires, since each one reads it. The district label
        // is set first, then the value returned by startLocating becomes the adCode of the first
        // load.
        query = new QueryReqBean();
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        String adCode = LocationService.getInstance(context).startLocating();
        query.setAdCode(adCode);
        presenter.loadTasks(query);
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    //报名记录
    @OnClick(R.id.tvOffice)
    @SuppressLint("NonConstantResourceId")
    public void onApplyRecordActivity() {
        // The apply record page gets source "inauguration" in its bundle, and
        // onInvitationRecordActivity passes the same value.
        Bundle bundle = new Bundle();
        bundle.putString("source", "inauguration");
        openActivity(ApplyRecoredActivity.class, bundle);
    }

    //邀约记录
    @OnClick(R.id.tvDispatch)
    @SuppressLint("NonConstantResourceId")
    public void onInvitationRecordActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "inauguration");
        openActivity(InvitationRecordActivity.class, bundle);
    }

    //我的面试
    @OnClick(R.id.tvOutsource)
    @SuppressLint("NonConstantResourceId")
    public void onMyResumeActivity() {
        // Unlike the two record pages above, the interview and task pages are opened without a
        // bundle.
        openActivity(InterviewRecordActivity.class);
    }

    //我的任务
    @OnClick(R.id.tvFlexible)
    @SuppressLint("NonConstantResourceId")
    public void onMyTaskActivity() {
        openActivity(MyInaugurationActivity.class);
    }

    //筛选
    @OnClick(R.id.tvScreen)
    @SuppressLint("NonConstantResourceId")
    public void onScreenActivity() {
        // requestCode 100 marks the reply that onActivityResult accepts and applies to query.
        ScreenConditionActivity.start(getActivity(), requestCode);
    }

    //选择地区
    @OnClick(R.id.tvArea)
    @SuppressLint("NonConstantResourceId")
    public void onSelectArea() {
        // The listener is registered before the picker starts, so the choice is delivered to
        // onAreaPicked.
        AreaChoiceActivity.setAreaSelectListener(this::onAreaPicked);
        AreaChoiceActivity.start(getActivity(), 3);
    }

    private void onAreaPicked(ProvinceBean provinceBean, ProvinceBean.CityBean cityBean, ProvinceBean.AreaBean areaBean, boolean back) {
        // Only areaBean is read: its city name becomes the label and its region code the adCode,
        // and then the list reloads from the first page.
        tvArea.setText(areaBean.getCityName());
        query.setAdCode(areaBean.getRegionCode());
        presenter.loadTasks(query = (QueryReqBean) query.firstPage());
    }

    public final TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs on every text change, so each keystroke stores the whole current text as
            // the keyword and reloads page one.
            final String keyword = s.toString();
            query.setKeysword(keyword);
            presenter.loadTasks(query = (QueryReqBean) query.firstPage());
        }
    };

    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Resetting to the first page and clearing the no-more-data flag lets load more work
            // again after an earlier list reached its end.
            query = (QueryReqBean) query.firstPage();
            refreshLayout.setNoMoreData(false);
            switch (tab.getPosition()) {
                case 0://最新
                    // newest() and near() are applied to the already reset first-page query, and
                    // the result is stored back before loading.
                    presenter.loadTasks(query = query.newest());
                    break;
                case 1://附近
                    presenter.loadTasks(query = query.near());
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 应用筛选页返回的条件
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter page's request code with a non-null Intent is applied. The parameter
        // shadows the field, so the check uses this.requestCode.
        if (!(requestCode == this.requestCode && data != null)) {
            return;
        }
        // getStringExtra returns null for an absent extra, and that null is passed to the setter
        // unchanged.
        String industry = data.getStringExtra("industry");
        String workType = data.getStringExtra("workType");
        String startPrice = data.getStringExtra("startPrice");
        String endPrice = data.getStringExtra("endPrice");
        query.setIndustry(industry);
        query.setWorkType(workType);
        query.setStartPrice(startPrice);
        query.setEndPrice(endPrice);
        // New filters change the result set, so the list restarts at page one.
        presenter.loadTasks(query = (QueryReqBean) query.firstPage());
    }

    /**
     * 网络加载失败时,复位刷新控件
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
