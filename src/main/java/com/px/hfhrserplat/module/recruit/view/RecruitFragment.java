/*
 * Shows a searchable, filterable and paged list of tasks and links to the record screens. initData
 * builds one DistanceTaskReqBean with fixed task and target types plus the ad code from
 * LocationPresenter. Every later action edits that same request, so filters add up rather than
 * reset. Each filter or search handler scrolls to the top, clears the no-more-data state, moves
 * the request to its first page and calls TaskPresenter.loadTasks. Results come back through
 * showTasks, which replaces the list on the first page and appends on later ones.
 */
package com.px.hfhrserplat.module.recruit.view;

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
import com.px.hfhrserplat.feature.home.combat.InterviewRecordActivity;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.common.ClickUtils;
import app.recruit.induction.TaskPresenter;
import app.recruit.induction.TaskView;
import com.px.hfhrserplat.location.LocationPresenter;
import app.ui.adapter.PriceTaskListAdapter;

import java.util.List;

/**
 * 找岗位
 */
public class RecruitFragment extends AppBaseFragment<TaskPresenter> implements TaskView, OnRefreshLoadMoreListener, NeedDistanceView.OnFilterClickListener {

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

    public PriceTaskListAdapter adapter;
    /**
     * Holds every active filter at once: keyword, work type, area or distance, and type. Each
     * handler changes only its own fields.
     */
    public DistanceTaskReqBean request;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inauguration;
    }

    @Override
    public void initData() {
        request = new DistanceTaskReqBean();
        request.setTaskType(1);
        request.setTargetType(2);
        request.setType(1);
        // The starting area is whatever ad code the location singleton holds at this moment.
        request.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.loadTasks(request);
    }

    @Override
    public void onViewReady() {
        initAdapter();
        filterView.setLimitVisible(false);
        filterView.setOnFilterClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        edtSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    public final void initAdapter() {
        adapter =new PriceTaskListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNearSelected(String distance) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        LocationEvent location = LocationPresenter.getInstance().getLocation();
        // Distance and area exclude each other. A distance such as "5" clears the ad code and
        // sends the current latitude and longitude with a maximum of "5"; a null distance goes
        // back to the current ad code with no coordinates.
        request.setAdCode(distance != null ? null : location.getAdCode());
        request.setLatitude(distance != null ? location.getLatitude() : null);
        request.setLongitude(distance != null ? location.getLongitude() : null);
        request.setMaxDistance(distance);
        request.firstPage();
        presenter.loadTasks(request);
    }

    @Override
    public void onLastChanged(boolean checked) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // Checked sends type 0 and unchecked sends 1, the same value initData sets by default.
        request.setType(!checked ? 1 : 0);
        request.firstPage();
        presenter.loadTasks(request);
    }

    /**
     * 选择了工种之后，刷新列表
     */
    @Override
    public void onIndustrySelected(IndustryBean model) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);
        // Only the work type changes; area, distance and keyword stay as they were.
        request.setWorkType(model.getWorkType());
        request.firstPage();
        presenter.loadTasks(request);
    }

    @Override
    public void onAreaSelected(RegionBean model, boolean isAll) {
        nestedScrollView.smoothScrollTo(0, 0);
        refreshLayout.setNoMoreData(false);

        // Choosing an area drops any distance filter, so showTasks also turns the distance display
        // off.
        request.setLatitude(null);
        request.setLongitude(null);
        request.setMaxDistance(null);
        request.setAdCode(model.getValue());
        request.firstPage();
        presenter.loadTasks(request);
    }

    @Override
    public void onLimitChanged(boolean before) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        String keyword = edtSearch.getText().toString();
        // Pull-to-refresh reads the search box again, so text typed without pressing search still
        // applies here; the filter handlers reuse the last keyword instead.
        request.setKeysword(keyword);
        request.firstPage();
        refreshLayout.setNoMoreData(false);
        presenter.loadTasks(request);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances from whatever page the request is currently on.
        request.nextPage();
        presenter.loadTasks(request);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Both indicators are stopped, since the failing request may have come from either
        // gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showTasks(PageBean<TaskBean> model) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Item distances are shown only while a maximum distance is set.
        adapter.setShowDistance(!TextUtils.isEmpty(request.getMaxDistance()));
        List<TaskBean> contents = model.getList();
        // The server's last-page flag, not the row count, stops further load-more.
        if (model.isLastPage()) refreshLayout.finishLoadMoreWithNoMoreData();

        if (request.isFirstPage()) {
            adapter.setList(contents);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            adapter.addData(contents);
        }
    }

    /**
     * 列表条目点击
     */
    private void onItemClick(BaseQuickAdapter basequickadapter, View view, int position) {
        Bundle bundle=new Bundle();
        // The detail screen gets the item's task id under the "TaskId" key.
        bundle.putString("TaskId",adapter.getItem(position).getTaskId());
        navigateWithBundle(RecruitTaskDetailsActivity.class,bundle);
    }

    @OnClick(R.id.tvInterviewRecord)
    @SuppressLint("NonConstantResourceId")
    public void onMyResumeActivity() {
        // Skips navigation when ClickUtils reports a repeated quick tap.
        if (ClickUtils.isFastClick()) return;
        navigateTo(InterviewRecordActivity.class);
    }

    @OnClick(R.id.tvInviteRecord)
    @SuppressLint("NonConstantResourceId")
    public void onInvitationRecordActivity() {
        if (ClickUtils.isFastClick()) return;
        navigateTo(RecruitInviteRecordActivity.class);
    }

    @OnClick(R.id.tvApplyRecord)//报名记录
    @SuppressLint("NonConstantResourceId")
    public void onApplyRecordActivity() {
        if (ClickUtils.isFastClick()) return;
        navigateTo(RecruitApplyRecordActivity.class);
    }

    @OnClick(R.id.tvMyWork)//我的任务列表
    @SuppressLint("NonConstantResourceId")
    public void onMyTaskActivity() {
        if (ClickUtils.isFastClick()) return;
        navigateTo(MyRecruitTaskActivity.class);
    }

    /**
     * 搜索事件
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a query.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            nestedScrollView.smoothScrollTo(0, 0);
            refreshLayout.setNoMoreData(false);
            edtSearch.clearFocus();
            String keyword = edtSearch.getText().toString();
            request.setKeysword(keyword);
            request.firstPage();
            //请求列表
            presenter.loadTasks(request);
        }
        // Returns true for every action, so the editor action is consumed even when no search
        // runs.
        return true;
    }
}
