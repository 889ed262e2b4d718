/*
 * Shows a paged, pull-to-refresh list of jobs or tasks for one work type, filtered by area,
 * keyword and a sub-tab. The int type given at construction (1, 2 or 3) picks which presenter
 * query loadData sends, how TaskAdapter fills each row and which details screen a tap opens. Every
 * filter writes into one shared QueryReqBean, resets it to the first page and reloads. showTasks
 * then replaces or appends the adapter's data, depending on whether that query is on its first
 * page. query stays null until initData builds it, so the listeners that read it rely on that
 * having run.
 */
package com.px.hfhrserplat.feature.hero;

import android.annotation.SuppressLint;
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
import com.px.hfhrserplat.feature.home.JobDetailsActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.shared.core.mvp.presenter.InaugurationPresenter;
import app.shared.core.mvp.presenter.InaugurationView;
import app.services.LocationService;

import java.util.List;

public class CombatTaskFragment extends BaseFragment<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {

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

    public String workType;
    /**
     * Expected to be 1, 2 or 3; any other value makes loadData send nothing and openDetails open
     * nothing.
     */
    public int type;
    public TaskAdapter adapter;
    /**
     * Holds filters and paging; firstPage() and nextPage() results are cast back and reassigned
     * here, so every handler must go through this field.
     */
    public QueryReqBean query;

    public CombatTaskFragment() {
    }

    /**
     * The values are also stored as arguments so the framework can recreate the fragment through
     * the empty constructor and restore them in initFromBundle.
     */
    public CombatTaskFragment(int type, String workType) {
        this.type = type;
        this.workType = workType;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("workType", workType);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Assumes arguments were set by the two-argument constructor; a fragment built with the
        // empty one and no arguments would fail here.
        type = getArguments().getInt("type");
        workType = getArguments().getString("workType");
    }

    @Override
    public void showTasks(ListBean<TaskBean> listBean) {
        // Both indicators stop before the null check, so a null result still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (listBean == null) {
            return;
        }
        List<TaskBean> tasks = listBean.getContents();
        // A short page counts as the last one and triggers finishLoadMoreWithNoMoreData(). For example, 7 items with a page
        // size of 10.
        if (listBean.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page goes to setNewInstance and later pages go to addData, so a refresh and a load-more feed the
        // adapter differently.
        if (query.isFirstPage())
            adapter.setNewInstance(tasks);
        else
            adapter.addData(tasks);
    }

    @Override
    public void showOrgans(List<OrganBean> organs) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page one, so the following showTasks replaces the list instead of appending.
        query = (QueryReqBean) query.firstPage();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page, so the following showTasks appends to the existing rows.
        query = (QueryReqBean) query.nextPage();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hero_combat;
    }

    @Override
    public void initView() {
        // Every type gets this first tab; only type 3 gets a second, and tabSelectedListener maps
        // position 0 to query type 2 and position 1 to type 3.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
        if (type == 3)
            tabLayout.addTab(tabLayout.newTab().setText(R.string.xs));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        edtKey.addTextChangedListener(keywordWatcher);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new TaskAdapter());
        // The lambda's adapter parameter shadows the field; openDetails reads rows from
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> openDetails(adapter, view, position));
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @OnClick(R.id.tvArea)
    @SuppressLint("NonConstantResourceId")
    public void onViewClick() {
        // The listener is registered on AreaChoiceActivity before it starts, so the chosen area
        // comes back to onAreaSelected.
        AreaChoiceActivity.setAreaSelectListener(this::onAreaSelected);
        AreaChoiceActivity.start(getActivity(), 3);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The first query carries the work type and the device location's ad code; autoRefresh
        // then fires onRefresh, which loads page one.
        query = new QueryReqBean().near();
        query.setWorkType(workType);
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        query.setAdCode(LocationService.getInstance(context).getAdCode());
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(int er, String msg) {
        super.showError(er, msg);
        // Stops both indicators after a failure so the list is not left spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showWarning(String warnMsg) {

    }

    private void openDetails(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it must refer to a row that is shown.
        TaskBean task = this.adapter.getData().get(position);
        Class<?> clazz;
        Bundle bundle = new Bundle();
        bundle.putString("JobId", task.getId());
        // Type 3 also passes the id as "TaskId" and a "source" value; types 1 and 2 pass only
        // "JobId".
        switch (type) {
            case 1:
                clazz = JobDetailsActivity.class;
                break;
            case 2:
                clazz = DispatchJobDetailsActivity.class;
                break;
            case 3:
                clazz = TaskDetailsActivity.class;
                bundle.putString("source", "flexible");
                bundle.putString("TaskId", task.getId());
                break;
            default:
                return;
        }
        openActivity(clazz, bundle);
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
            String key = s.toString();
            // Every text change resets to page one and reloads, so each keystroke issues a new
            // query.
            query = (QueryReqBean) query.firstPage();
            query.setKeysword(key);
            loadData();
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            query = (QueryReqBean) query.firstPage();
            // Clears the end-of-list state a short page may have set, so load-more works again for
            // the new tab.
            refreshLayout.setNoMoreData(false);
            switch (tab.getPosition()) {
                case 0:
                    query.setType(2);
                    break;
                // No other positions exist; for type 1 only position 0 can be selected.
                case 1:
                    query.setType(3);
                    break;
            }
            loadData();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void onAreaSelected(ProvinceBean province, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean last) {
        // The area's name becomes the label and its region code replaces the ad code that came
        // from the device location.
        tvArea.setText(area.getCityName());
        query = (QueryReqBean) query.firstPage();
        query.setAdCode(area.getRegionCode());
        loadData();
    }

    public final void loadData() {
        switch (type) {
            case 1:
                presenter.queryRecruitJobs(query);
                break;
            case 2:
                presenter.queryDispatchJobs(query);
                break;
            case 3:
                presenter.queryFlexibleTasks(query);
                break;
        }
    }

    public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

        public TaskAdapter() {
            super(R.layout.item_recruit);
        }

        @Override
        public void convert(BaseViewHolder helper, TaskBean item) {
            // Type 1 rows show taskName and remuneration with the currency string appended, for
            // example 3000 followed by R.string.rmb; types 2 and 3 use title and amount and hide
            // tvPrice.
            switch (type) {
                case 1:
                    helper.setText(R.id.tvTaskName, item.getTaskName());
                    helper.setText(R.id.tvPrice, item.getRemuneration() + getString(R.string.rmb));
                    break;
                case 2:
                case 3:
                    helper.setGone(R.id.tvPrice, true);
                    helper.setText(R.id.tvTaskName, item.getTitle());
                    helper.setText(R.id.tvPrice, item.getAmount() + getString(R.string.rmb));
                    break;
            }
            helper.setText(R.id.tvName, item.getCompanyName());
            helper.setText(R.id.tvAddress, item.getAddress());
            // tvType is hidden for every type, as tvName and tvAddress are filled for every type.
            helper.setGone(R.id.tvType, true);
        }
    }
}
