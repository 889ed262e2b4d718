/*
 * Lists jobs page by page from one mutable QueryReqBean request held in query. initData creates
 * the query with the located area code and calls autoRefresh. onRefresh loads the first page,
 * onLoadMore the next one, and showJobs either replaces the list or appends to it. The tab switch,
 * keyword edits, the area picker and the screening result all change query and reload from the
 * first page, so the query must exist before any of these events fire.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.feature.home.WriteResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import app.services.LocationService;
import app.platform.main.mvp.contract.InaugurationPresenter;
import app.platform.main.mvp.contract.InaugurationView;

import java.util.List;

@Deprecated
public class DispatchActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.edtKey)
    public EditText edtKey;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvArea)
    public TextView tvArea;

    /**
     * Raw type; created in initView with TaskBean rows, and onJobItemClick casts its items back to
     * TaskBean.
     */
    public BaseQuickAdapter adapter;
    /**
     * Reassigned by firstPage, nextPage, newest and near; showJobs reads its page size and
     * isFirstPage to decide how to apply each result.
     */
    public QueryReqBean query;
    /**
     * Matched in onActivityResult to pick out the screening result.
     */
    public final int screenRequestCode = 101;

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each text change reloads at once, with no delay. The keyword is set on the current
            // query before firstPage is called.
            String key = s.toString();
            query.setKeysword(key);
            presenter.loadJobs(query = (QueryReqBean) query.firstPage());
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tab 0 lists the newest jobs, tab 1 the nearby ones
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page is reset and the no-more-data flag cleared, so load-more works again after
            // an earlier tab reached its last page.
            query = (QueryReqBean) query.firstPage();
            refreshLayout.setNoMoreData(false);
            switch (tab.getPosition()) {
                case 0:
                    presenter.loadJobs(query = query.newest());
                    break;
                case 1:
                    presenter.loadJobs(query = query.near());
                    break;
            }
        }
    };

    /**
     * Only area is used; province, city and isLocation are ignored. autoRefresh triggers
     * onRefresh, which reloads from the first page with the new region code.
     */
    private void onAreaSelected(ProvinceBean province, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean isLocation) {
        tvArea.setText(area.getCityName());
        query.setAdCode(area.getRegionCode());
        refreshLayout.autoRefresh();
    }

    private void onJobItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The job page gets getId, not getTaskId as the task screens use.
        TaskBean data = (TaskBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("JobId", data.getId());
        openPage(DispatchJobDetailsActivity.class, bundle);
    }

    @Override
    public void showJobs(ListBean<TaskBean> listBean) {
        // Both indicators are stopped before the null check, so a null result still ends the
        // refresh or load-more animation.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (listBean == null)
            return;
        List<TaskBean> list = listBean.getContents();
        // A page shorter than the page size counts as the last. With page size 10, 7 items call
        // refreshLayout.finishLoadMoreWithNoMoreData(); exactly 10 do not.
        if (listBean.getCurrentCount() < query.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();
        // The first page and later pages go to different adapter calls, setList and addData.
        if (query.isFirstPage())
            adapter.setList(list);
        else
            adapter.addData(list);
    }

    @Override
    public void showOrgans(List<OrganBean> list) {

    }

    @Override
    public void showError(int code, String msg) {
        // Stops both indicators after the base handling so the user can pull again to retry.
        super.showError(code, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onEmptyData(String tip) {

    }

    // Reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.firstPage();
        presenter.loadJobs(query);
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.nextPage();
        presenter.loadJobs(query);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    public void initData() {
        // The query is created here, so query-dependent listeners set up in initView must not fire
        // before this runs. The value startLocating returns is used directly as the area code.
        query = new QueryReqBean();
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        query.setAdCode(LocationService.getInstance(context).startLocating());
        // Starts the first load through onRefresh instead of calling the presenter directly, so
        // the refresh indicator is shown.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {

        initTitleBar(R.id.titleBar);
        tabLayout.addTab((tabLayout.newTab().setText(R.string.text_zx)));
        tabLayout.addTab((tabLayout.newTab().setText(R.string.text_fj)));
        // This activity is the listener for both pulling down and loading more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_recruit) {
            @Override
            public void convert(BaseViewHolder holder, TaskBean item) {
                holder.setText(R.id.tvTaskName, item.getTitle());
                // The amount is shown as returned, with the 元 suffix added.
                holder.setText(R.id.tvPrice, item.getAmount() + "元");
                holder.setText(R.id.tvName, item.getCompanyName());
                holder.setText(R.id.tvAddress, item.getAddress());
                holder.setVisible(R.id.tvType, false);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onJobItemClick(adapter, view, position));
        // The tabs are added before this listener is registered, so the selection TabLayout makes
        // when the first tab is added never reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        edtKey.addTextChangedListener(searchWatcher);
    }

    @OnClick({R.id.tvArea, R.id.tvDispatch, R.id.tvOffice, R.id.tvMyDispatch, R.id.tvFlexible, R.id.tvOutsource, R.id.tvScreen})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tvArea:
                // The area listener is set statically on AreaChoiceActivity before it starts, and
                // the result comes back through onAreaSelected, not onActivityResult.
                AreaChoiceActivity.setAreaSelectListener((p, c, a, isLocation) -> onAreaSelected(p, c, a, isLocation));
                AreaChoiceActivity.start(context, 3);
                break;
            case R.id.tvDispatch:
                bundle = new Bundle();
                // tvDispatch and tvOffice both pass source "dispatch", but they open different
                // pages.
                bundle.putString("source", "dispatch");
                openPage(InvitationRecordActivity.class, bundle);
                break;
            case R.id.tvOffice:
                bundle = new Bundle();
                bundle.putString("source", "dispatch");
                openPage(ApplyRecoredActivity.class, bundle);
                break;
            case R.id.tvMyDispatch:
                openPage(MyDispatchActivity.class);
                break;
            case R.id.tvFlexible:
                openPage(MyInaugurationActivity.class);
                break;
            case R.id.tvOutsource:
                openPage(WriteResumeActivity.class);
                break;
            case R.id.tvScreen:
                // Started with screenRequestCode, so the chosen filters come back through
                // onActivityResult.
                ScreenConditionActivity.start(this, screenRequestCode);
                break;
        }
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the query unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        // Missing extras come back as null from getStringExtra and are set on the query as null.
        if (requestCode == screenRequestCode && data != null) {
            String industry = data.getStringExtra("industry");
            String workType = data.getStringExtra("workType");
            String startPrice = data.getStringExtra("startPrice");
            String endPrice = data.getStringExtra("endPrice");
            query.setIndustry(industry);
            query.setWorkType(workType);
            query.setStartPrice(startPrice);
            query.setEndPrice(endPrice);
            // Reloads from the first page so the new filters apply to the whole list.
            refreshLayout.autoRefresh();
        }
    }
}
