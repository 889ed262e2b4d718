/*
 * Shows the user's tasks of one type, chosen by the int given at creation, as a paged list with
 * pull-to-refresh and load-more. The type is written to both the field and the arguments.
 * initFromBundle reads it back, and initData puts it into a new QueryReqBean before the first
 * request. The presenter answers through showTasks, which replaces the list for a first page and
 * appends otherwise, or through showError, which moves the page back after a failed load-more.
 * Tapping a row opens FlexibleReceivedTaskActivity for that task.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyFlexibleTaskStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.FlexibleReceivedTaskActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.contract.MyTaskView;
import app.contract.MyTaskPresenter;
import app.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyTaskFragment extends BaseFragment<MyTaskPresenter> implements MyTaskView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Assigned in initView and used by showTasks and onTaskItemClick.
     */
    public BaseQuickAdapter<TaskBean, BaseViewHolder> adapter;
    public QueryReqBean query;
    /**
     * Kept in the arguments, from which initFromBundle reads it again when the system recreates
     * the fragment through the no-arg constructor.
     */
    public int type = 0;

    public MyTaskFragment() {

    }

    /**
     * Type is stored in both places. The field serves this instance, and the arguments carry the
     * type across recreation.
     */
    public MyTaskFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // For example, new MyTaskFragment(2) puts 2 in the arguments, and this line sets type back
        // to 2.
        type = getArguments().getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_my_task_layout) {

            @Override
            public void convert(BaseViewHolder helper, TaskBean item) {
                helper.setText(R.id.tvNumber, getString(R.string.task_code) + item.getTaskCode());
                helper.setText(R.id.tvTaskName, item.getTaskName());
                // The apply-record action shows only when the task has a settlement id. The
                // settlement and add-member actions are hidden in every row.
                helper.setGone(R.id.tvApplyRecord, TextUtils.isEmpty(item.getSettlementId()));
                helper.setGone(R.id.tvSettlement, true);
                helper.setGone(R.id.tvAddMember, true);
                // The status code is mapped once, and the result supplies both the label text and
                // its colour resource.
                MyFlexibleTaskStatus taskStatus = MyFlexibleTaskStatus.getTaskStatus(item.getStatus());
                helper.setText(R.id.tvStatus, taskStatus.getText());
                helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
            }
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTaskItemClick(quickAdapter, view, position));
    }


    @Override
    public void showTasks(ListBean<TaskBean> pager) {
        // Both indicators are stopped before the null check, so a null pager still ends the
        // spinners.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pager == null) return;
        List<TaskBean> tasks = pager.getContents();
        // Fewer tasks than the page size means the last page, so load-more is switched off. With a
        // page size of 10, a reply of 4 tasks ends paging.
        if (pager.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page result replaces the rows, and later pages are appended.
        if (query.isFirstPage()) {
            adapter.setNewInstance(tasks);
        } else {
            adapter.addData(tasks);
        }
    }

    @Override
    public MyTaskPresenter createPresenter() {
        return new MyTaskPresenter(this);
    }

    @Override
    public void initData() {
        query = new QueryReqBean();
        // Sets the type before the first request, so every later page and refresh keeps it,
        // because onRefresh and onLoadMore only change the page.
        query.setType(type);
        presenter.getMyTaskList(query);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page. If the request fails, showError steps it back.
        query = (QueryReqBean) query.nextPage();
        presenter.getMyTaskList(query);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.firstPage();
        presenter.getMyTaskList(query);
    }

    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the task up through the field adapter and passes only its id, under "TaskId".
        TaskBean item = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", item.getId());
        navigateWithExtras(FlexibleReceivedTaskActivity.class, bundle);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!query.isFirstPage()) query.setPageNumber(query.getPageNumber() - 1);
        // Both indicators stop whether the failed request was a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
