/*
 * Shows a paged, filterable list of tasks and opens a task's detail screen when one is tapped. A
 * single DistanceTaskReqBean, built in onViewReady, holds every filter. Each filter callback, the
 * search action and pull-to-refresh change that bean, reset it to the first page and call
 * presenter.loadDistanceTasks. Load-more only advances the page. The presenter answers through
 * showTaskPage, which replaces the list on the first page and appends on later pages, or through
 * showError. Both of these stop the refresh and load-more indicators. filterParams is null until
 * onViewReady has run, so every callback depends on that call happening first.
 */
package com.px.hfhrserplat.module.train.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseFragment;
import app.organ.presenter.DistanceTaskPresenter;
import app.organ.presenter.TaskPageView;
import app.ui.adapter.FlexibleTaskAdapter;
import com.px.hfhrserplat.location.LocationPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CombatTaskFragment extends AppBaseFragment<DistanceTaskPresenter> implements TaskPageView, OnRefreshLoadMoreListener, NeedDistanceView.OnFilterClickListener {
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.filterView)
    public NeedDistanceView filterView;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Picks several things: the adapter's layout, which detail screen a tap opens (1 or 3),
     * whether the time-limit filter is shown (3), and the request's target type, which is taskType
     * + 1.
     */
    public int taskType;
    public String workType;

    public FlexibleTaskAdapter taskAdapter;

    public DistanceTaskReqBean filterParams;

    public CombatTaskFragment() {
    }

    /**
     * Both values are also written into the arguments bundle, because Android re-creates fragments
     * through the no-argument constructor; initFromBundle reads them back from there.
     */
    public CombatTaskFragment(int taskType, String workType) {
        this.taskType = taskType;
        this.workType = workType;
        Bundle args = new Bundle();
        args.putInt("taskType", taskType);
        args.putString("workType", workType);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment needs arguments, as set by the
        // two-argument constructor.
        taskType = getArguments().getInt("taskType");
        workType = getArguments().getString("workType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hero_combat;
    }

    @Override
    public void onViewReady() {
        setupRecyclerView();

        filterView.setOnFilterClickListener(this);
        filterView.setWorkTypeVisible(false);
        filterView.setLimitVisible(taskType == 3);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        edtSearch.setOnEditorActionListener(this::onSearchAction);

        // Builds the initial query. For example, taskType 3 gives target type 4, immediateTask 0
        // and a visible limit filter. Any other taskType sends immediateTask as null. The area is
        // the ad code of the current location.
        filterParams = new DistanceTaskReqBean();
        filterParams.setTaskType(1);
        filterParams.setTargetType(taskType + 1);
        filterParams.setType(1);
        filterParams.setImmediateTask(taskType == 3 ? 0 : null);
        filterParams.setWorkType(workType);
        filterParams.setAdCode(LocationPresenter.getInstance().getAdCode());

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public DistanceTaskPresenter createPresenter() {
        return new DistanceTaskPresenter(this);
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        taskAdapter = new FlexibleTaskAdapter(taskType);
        recyclerView.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener(this::onTaskItemClick);
    }

    @Override
    public void onIndustrySelected(IndustryBean industry) {
        nestedScrollView.smoothScrollTo(0, 0);
        // Re-enables load-more because an earlier query may have reached its last page; every
        // other reload path repeats this together with the scroll to the top.
        refreshLayout.setNoMoreData(false);

        filterParams.setWorkType(industry.getWorkType());
        filterParams.firstPage();

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void onAreaSelected(RegionBean area, boolean level) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);

        // Clearing the coordinates and the distance switches the query from a nearby search back
        // to an area search, so no leftover distance filter goes out with the area code.
        filterParams.setLatitude(null);
        filterParams.setLongitude(null);
        filterParams.setMaxDistance(null);

        filterParams.setAdCode(area.getValue());
        filterParams.firstPage();

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void onLimitChanged(boolean isToday) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);

        filterParams.setImmediateTask(isToday ? 1 : 0);
        filterParams.firstPage();

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void onLastChanged(boolean isLong) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);

        filterParams.setType(isLong ? 1 : 0);
        filterParams.firstPage();

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void onNearSelected(String maxDistance) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);

        LocationEvent locationEvent = LocationPresenter.getInstance().getLocation();

        // A non-null maxDistance means a distance search: latitude and longitude come from the
        // current location and the ad code is cleared. A null maxDistance restores the location's
        // ad code with no coordinates. For example, "5" sends the coordinates plus a distance of 5
        // and no adCode.
        filterParams.setAdCode((maxDistance != null ? null : locationEvent.getAdCode()));
        filterParams.setLatitude((maxDistance != null ? locationEvent.getLatitude() : null));
        filterParams.setLongitude((maxDistance != null ? locationEvent.getLongitude() : null));
        filterParams.setMaxDistance(maxDistance);

        filterParams.firstPage();

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void showTaskPage(PageBean<TaskBean> taskBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Distance labels on items appear only while a non-empty max distance is part of the
        // query.
        taskAdapter.setShowDistance(!TextUtils.isEmpty(filterParams.getMaxDistance()));

        List<TaskBean> items = taskBean.getList();
        if (taskBean.isLastPage()) refreshLayout.finishLoadMoreWithNoMoreData();

        // The page number inside filterParams decides between replace and append; only onLoadMore
        // moves it past the first page.
        if (filterParams.isFirstPage()) {
            taskAdapter.setList(items);
            // The empty layout is attached once a first page has arrived, so it shows when that
            // page has no items.
            taskAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            taskAdapter.addData(items);
        }
    }

    /**
     * Maps taskType to a detail screen and passes the task id as "TaskId": 1 opens the recruit
     * details and 3 opens the flexible details. Taps do nothing for any other type.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = taskAdapter.getData().get(position);

        Bundle bundle;
        Class target;

        switch (taskType) {
            case 1:
                bundle = new Bundle();
                bundle.putString("TaskId", bean.getTaskId());
                target = RecruitTaskDetailsActivity.class;
                break;
            case 3:
                bundle = new Bundle();
                bundle.putString("TaskId", bean.getTaskId());
                target = FlexibleTaskDetailsActivity.class;
                break;
            default:
                return;
        }

        navigateWithBundle(target, bundle);
    }

    /**
     * Only the keyboard's search action reloads, but the method returns true for every editor
     * action, so all of them are consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            nestedScrollView.smoothScrollTo(0, 0);
            refreshLayout.setNoMoreData(false);

            edtSearch.clearFocus();

            String keyword = edtSearch.getText().toString();
            filterParams.setKeysword(keyword);
            filterParams.firstPage();

            presenter.loadDistanceTasks(filterParams);
        }

        return true;
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh re-reads the search box, so a keyword typed but never submitted also takes
        // effect.
        String keyword = edtSearch.getText().toString();
        filterParams.setKeysword(keyword);

        filterParams.firstPage();

        // Resets no-more-data on the layout that fired the refresh; the parameter hides the field
        // of the same name.
        refreshLayout.setNoMoreData(false);

        presenter.loadDistanceTasks(filterParams);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page without resetting it, so showTaskPage appends the result to the list.
        filterParams.nextPage();

        presenter.loadDistanceTasks(filterParams);
    }
}
