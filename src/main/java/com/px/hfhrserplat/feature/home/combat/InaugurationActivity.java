/*
 * Shows a paged, filterable list of recruitment tasks and reloads it through the presenter
 * whenever a filter changes. A single QueryReqBean in queryReq carries every filter (area code,
 * keyword, tab ordering, screening extras) along with the page position. Each handler changes
 * queryReq and passes it to presenter.loadData. Results come back through showTaskList, and
 * showError ends the refresh or load-more animation on failure. queryReq is first created in
 * initData, so every listener that reads it relies on initData having run.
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

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.home.JobDetailsActivity;
import com.px.hfhrserplat.feature.home.WriteResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseActivity;
import app.services.LocationService;
import app.ui.adapter.TaskRecruitAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mvp.combat.InaugurationPresenter;
import app.mvp.combat.InaugurationView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Deprecated
public class InaugurationActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView {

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
    /**
     * Created and attached in initView; holds the TaskBean rows that showTaskList replaces or
     * extends.
     */
    public TaskRecruitAdapter adapter;
    /**
     * Shared filter and page state. firstPage(), nextPage(), newest() and near() return a
     * QueryReqBean that is written back here, so each handler reassigns the field instead of
     * discarding the result.
     */
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inauguration;
    }

    @Override
    public void showTaskList(ListBean<TaskBean> taskBeanListBean) {    //显示任务列表信息
        // Both animations are stopped before the null check, so a null response still ends a
        // pull-to-refresh or load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (taskBeanListBean == null)
            return;

        List<TaskBean> taskList = taskBeanListBean.getContents();
        int taskCount = taskBeanListBean.getCurrentCount();
        // A short page means the server has run out: with page size 10, a count of 7 disables
        // load-more. A count of exactly 10 still offers load-more, even if the next page turns out
        // empty.
        if (taskCount < queryReq.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();

        // The page flag picks between setNewInstance and addData, so handlers must set the page before loadData, as
        // firstPage() and nextPage() do.
        if (queryReq.isFirstPage())
            adapter.setNewInstance(taskList);
        else
            adapter.addData(taskList);
    }

    @Override
    public void onOrganList(List<OrganBean> organList) {
    }

    @Override
    public void initData() {
        queryReq = new QueryReqBean();

        // The first load is filtered only by the area held in LocationService; the label and the
        // ad code come from the same instance.
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        queryReq.setAdCode(LocationService.getInstance(context).getAdCode());

        presenter.loadData(queryReq);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        // Tab positions matter: position 0 maps to newest() and position 1 to near() in
        // tabSelectedListener.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new TaskRecruitAdapter());
        // The lambda parameter shadows the field, and onJobItemClick reads rows from the field.
        adapter.setOnItemClickListener((adapter, view, position) -> onJobItemClick(adapter, view, position));

        // onRefresh restarts from the first page and onLoadMore moves one page on. Both keep the other filters
        // already in queryReq.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadData(queryReq = (QueryReqBean) queryReq.firstPage());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadData(queryReq = (QueryReqBean) queryReq.nextPage());
            }
        });

        // TabLayout selects the first tab when it is added, so registering the listener only after
        // the tabs exist keeps that selection from firing a second load.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        edtKey.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        // 100 matches ScreenConditionActivity.start(this, 100). A missing extra sets that filter
        // to null. This reload restarts from the first page by calling firstPage().
        if (requestCode == 100 && data != null) {
            // Each filter is read as a string extra.
            String industry = data.getStringExtra("industry");
            String workType = data.getStringExtra("workType");
            String startPrice = data.getStringExtra("startPrice");
            String endPrice = data.getStringExtra("endPrice");
            queryReq.setIndustry(industry);
            queryReq.setWorkType(workType);
            queryReq.setStartPrice(startPrice);
            queryReq.setEndPrice(endPrice);
            presenter.loadData(queryReq = (QueryReqBean) queryReq.firstPage());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvArea, R.id.tvOffice, R.id.tvDispatch, R.id.tvFlexible, R.id.tvScreen, R.id.tvOutsource})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvArea:
                // The chosen area comes back through this static listener rather than through
                // onActivityResult, so it is registered before the picker starts.
                AreaChoiceActivity.setAreaSelectListener((province, city, area, isBack) -> onAreaSelected(province, city, area, isBack));
                AreaChoiceActivity.start(context, 3);
                break;
            case R.id.tvOffice: {
                Bundle bundle = new Bundle();
                // Both record pages receive the same source value.
                bundle.putString("source", "inauguration");
                openPage(ApplyRecoredActivity.class, bundle);
                break;
            }
            case R.id.tvDispatch: {
                Bundle bundle = new Bundle();
                bundle.putString("source", "inauguration");
                openPage(InvitationRecordActivity.class, bundle);
                break;
            }
            case R.id.tvFlexible:
                openPage(MyInaugurationActivity.class);
                break;
            case R.id.tvOutsource:
                openPage(WriteResumeActivity.class);
                break;
            case R.id.tvScreen:
                // The request code must equal the 100 checked in onActivityResult, or the returned
                // filters are ignored.
                ScreenConditionActivity.start(this, 100);
                break;
        }
    }

    /**
     * Only the area level is used: its getCityName() fills the label and its region code replaces
     * the ad code. The province, city and isAreaBack are ignored.
     */
    private void onAreaSelected(ProvinceBean selectedProvince, ProvinceBean.CityBean selectedCity, ProvinceBean.AreaBean selectedArea, boolean isAreaBack) {
        tvArea.setText(selectedArea.getCityName());
        queryReq.setAdCode(selectedArea.getRegionCode());
        presenter.loadData(queryReq = (QueryReqBean) queryReq.firstPage());
    }

    @Override
    public void onLoadSuccess(String msg) {

    }

    @Override
    public void showError(int errorCode, String error) {
        // Without these calls a failed request would leave the refresh or load-more spinner
        // running.
        super.showError(errorCode, error);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadError(String error) {

    }

    private void onJobItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the adapter's data list directly, and the row's id is passed on as
        // JobId.
        bundle.putString("JobId", this.adapter.getData().get(position).getId());
        openPage(JobDetailsActivity.class, bundle);
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    /**
     * afterTextChanged fires on every edit, so each keystroke starts a first-page load with the
     * full text. Typing three characters sends three requests.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            queryReq.setKeysword(key);
            presenter.loadData(queryReq = (QueryReqBean) queryReq.firstPage());
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switching ordering starts again from page one, and setNoMoreData(false) re-enables
            // load-more that an earlier short page may have switched off.
            queryReq = (QueryReqBean) queryReq.firstPage();
            refreshLayout.setNoMoreData(false);
            int position = tab.getPosition();
            // Positions other than 0 and 1 change the page but load nothing.
            switch (position) {
                case 0:
                    presenter.loadData(queryReq = queryReq.newest());
                    break;
                case 1:
                    presenter.loadData(queryReq = queryReq.near());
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
}
