/*
 * Lists nearby and area tasks for flexible work and lets the user search and filter them. One
 * DistanceTaskReqBean holds every filter and the paging state; initData fills it and loads the
 * first page, and each later action changes it and sends it again to DistanceTaskPresenter.
 * Search, area, nearby, industry, immediate-task and task-type changes scroll to the top, clear
 * the no-more-data state, return to the first page and reload. showTaskPage replaces the list for
 * the first page and appends otherwise, while counting loaded follow-up pages in loadedNextPages.
 * showError uses that count to put the request back where it stood after the last load that
 * worked.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.organ.presenter.DistanceTaskPresenter;
import app.organ.presenter.TaskPageView;
import app.ui.adapter.TaskListAdapter;
import com.px.hfhrserplat.location.LocationPresenter;
import app.common.ClickUtils;

import java.util.List;

/**
 * 零工
 */
public class FlexibleFragment extends AppBaseFragment<DistanceTaskPresenter> implements TaskPageView, OnRefreshLoadMoreListener, NeedDistanceView.OnFilterClickListener {

    @BindView(R.id.filterView)
    public NeedDistanceView filterView;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initData; every filter, search and paging callback changes this one object, so it
     * must exist before they fire.
     */
    public DistanceTaskReqBean distanceTaskReq;

    public TaskListAdapter adapter;

    /**
     * Number of pages after the first that have loaded for the current filters.
     */
    private int loadedNextPages;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flexible_employment;
    }

    @Override
    public void onViewReady() {
        initAdapter();
        filterView.setOnFilterClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only the search action in the keyboard triggers a load; see onSearchAction.
        edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
    }

    @Override
    public void initData() {
        distanceTaskReq = new DistanceTaskReqBean();
        // These values are set once here; later filters change type and immediateTask, but
        // taskType and targetType stay fixed.
        distanceTaskReq.setTaskType(1);
        distanceTaskReq.setTargetType(4);
        distanceTaskReq.setType(1);
        distanceTaskReq.setImmediateTask(0);
        // The first load is limited to the area code from the current location; the area and
        // nearby filters replace it later.
        distanceTaskReq.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    public final void initAdapter() {
        adapter = new TaskListAdapter();
        adapter.setOnItemClickListener((a, v, p) -> onTaskItemClick(a, v, p));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 任务项点击
     */
    private void onTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the item from the fragment's adapter field; position indexes that adapter's data.
        TaskBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", bean.getTaskId());
        navigateWithBundle(FlexibleTaskDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvRecord)
    public void onApplyRecordActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        navigateTo(FlexibleApplyRecordActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTask)
    public void onMyTaskActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        navigateTo(MyFlexibleTaskActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvDispatch)
    public void onInvitationRecordActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        navigateTo(FlexibleInviteRecordActivity.class);
    }

    /**
     * 搜索
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads, but true is returned for every action, so the field
        // consumes all editor actions.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            nestedScrollView.smoothScrollTo(0, 0);
            // Clearing no-more-data turns load-more back on after an earlier last page.
            refreshLayout.setNoMoreData(false);
            edtSearch.clearFocus();
            String keyWords = edtSearch.getText().toString();
            // The keyword stays in the request, so later paging and filter changes keep it.
            distanceTaskReq.setKeysword(keyWords);
            distanceTaskReq.firstPage();
            presenter.loadDistanceTasks(distanceTaskReq);
        }
        return true;
    }

    @Override
    public void showTaskPage(PageBean<TaskBean> pageResp) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Distances are shown only when a maximum distance is set, which only the nearby filter
        // does.
        adapter.setShowDistance(!TextUtils.isEmpty(distanceTaskReq.getMaxDistance()));
        List<TaskBean> list = pageResp.getList();
        // The count restarts at 0 on a first page and goes up by one on each later page, so the
        // first page plus two load-mores gives 2.
        loadedNextPages = distanceTaskReq.isFirstPage() ? 0 : loadedNextPages + 1;
        // The last page turns load-more off until a filter, search or refresh turns it back on.
        if (pageResp.isLastPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (distanceTaskReq.isFirstPage()) {
            adapter.setList(list);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            // Later pages are added after the rows already shown.
            adapter.addData(list);
        }
    }

    /**
     * 地区选择
     */
    @Override
    public void onAreaSelected(RegionBean bean, boolean isProvince) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // Area mode clears the coordinates and the distance, so the request filters by area code
        // alone and distances are hidden.
        distanceTaskReq.setLatitude(null);
        distanceTaskReq.setLongitude(null);
        distanceTaskReq.setMaxDistance(null);
        distanceTaskReq.setAdCode(bean.getValue());
        distanceTaskReq.firstPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    /**
     * 就近选择
     */
    @Override
    public void onNearSelected(String maxDistance) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        LocationEvent event = LocationPresenter.getInstance().getLocation();
        // A non-null maxDistance switches to coordinates with no area code; a null one goes back
        // to the location's area code with no coordinates.
        distanceTaskReq.setAdCode(maxDistance != null ? null : event.getAdCode());
        distanceTaskReq.setLatitude(maxDistance != null ? event.getLatitude() : null);
        distanceTaskReq.setLongitude(maxDistance != null ? event.getLongitude() : null);
        distanceTaskReq.setMaxDistance(maxDistance);
        distanceTaskReq.firstPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    /**
     * 行业筛选
     */
    @Override
    public void onIndustrySelected(IndustryBean bean) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // The work type from the chosen industry replaces any earlier one.
        distanceTaskReq.setWorkType(bean.getWorkType());
        distanceTaskReq.firstPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    /**
     * 即时任务筛选
     */
    @Override
    public void onLimitChanged(boolean isChecked) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // Checked sends 1, unchecked sends 0.
        distanceTaskReq.setImmediateTask(isChecked ? 1 : 0);
        distanceTaskReq.firstPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    /**
     * 任务类型筛选
     */
    @Override
    public void onLastChanged(boolean isChecked) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // Checked sends type 1, the value initData starts with; unchecked sends 0.
        distanceTaskReq.setType(isChecked ? 1 : 0);
        distanceTaskReq.firstPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reads the search box again, so text typed but not yet submitted takes effect on
        // pull-to-refresh.
        String keyWords = edtSearch.getText().toString();
        distanceTaskReq.setKeysword(keyWords);
        distanceTaskReq.firstPage();
        refreshLayout.setNoMoreData(false);
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request; if the request fails, showError moves it
        // back.
        distanceTaskReq.nextPage();
        presenter.loadDistanceTasks(distanceTaskReq);
    }

    @Override
    public void showError(int reqCode, String msg) {
        super.showError(reqCode, msg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more returns the request to the last page that loaded.
        if (distanceTaskReq.isFirstPage()) {
            // A failed first-page load also resets the count of loaded follow-up pages.
            loadedNextPages = 0;
        } else {
            // The page is rebuilt by calling firstPage and then nextPage once for each loaded
            // follow-up page. After two successful load-mores, a failed third puts the request
            // back where the second left it, so the next load-more asks for the failed page again.
            distanceTaskReq.firstPage();
            for (int i = 0; i < loadedNextPages; i++) {
                distanceTaskReq.nextPage();
            }
        }
    }

    @Override
    public DistanceTaskPresenter createPresenter() {
        return new DistanceTaskPresenter(this);
    }
}
