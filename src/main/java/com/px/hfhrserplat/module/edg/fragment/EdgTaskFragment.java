/*
 * Shows one dalmevan's tasks as a paged pull-to-refresh list, where tapping a row opens the task
 * details and two buttons in each row open the settlement apply or settlement status screen. A
 * single query bean holds the type, the dalmevan id and the current page. Every load path
 * (initData, reloadFirstPage, onRefresh, onLoadMore) moves that page and then asks the presenter.
 * The presenter answers through showTaskDetails or showError, which stop both spinners and either
 * replace or append rows depending on whether the bean is on its first page. isLeader sets the
 * adapter mode and the member type passed to the task details screen.
 */
package com.px.hfhrserplat.module.edg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.team.ApplySettlementActivity;
import com.px.hfhrserplat.module.team.SettlementStatusActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.business.mvp.TaskDetailView;
import app.business.mvp.TaskDetailPresenter;
import app.base2.AppBaseFragment;
import app.ui.adapter.MyTeamTaskAdapter;

import java.util.List;

/**
 * 分队任务
 */

public class EdgTaskFragment extends AppBaseFragment<TaskDetailPresenter> implements TaskDetailView,OnRefreshLoadMoreListener {

    /**
     * Both views are filled in by EdgTaskFragment_ViewBinding after the layout is inflated, and
     * set back to null when it unbinds.
     */
    @BindView(R.id.recyclerView)   public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)  public SmartRefreshLayout refreshLayout;

    /**
     * Declared as a raw BaseQuickAdapter, so every row read from it must be cast to TaskBean.
     */
    public BaseQuickAdapter adapter;
    /**
     * The page number held here decides whether an answer replaces the list or is appended to it.
     */
    public QueryReqBean queryReq;
    public boolean isLeader;

    /**
     * The system uses the empty constructor when it recreates the fragment, and initFromBundle
     * then restores the fields from the arguments.
     */
    public EdgTaskFragment() {
    }

    /**
     * Type and dalmevan id are stored in the query bean once and kept for every page requested
     * later; all three values are also kept in the arguments, from which initFromBundle sets them
     * again when the system recreates the fragment. isLeader goes to the adapter and into the task
     * bundle.
     */
    public EdgTaskFragment(int type, String dalmevanId, boolean isLeader) {
        this.isLeader = isLeader;
        queryReq = new QueryReqBean();
        queryReq.setType(type);
        queryReq.setDalmevanId(dalmevanId);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("dalmevanId", dalmevanId);
        args.putBoolean("isLeader", isLeader);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Requires arguments to be set, as the three-argument constructor does. Without them
        // getArguments() returns null. Building a fresh bean here drops any page position held
        // before.
        isLeader = getArguments().getBoolean("isLeader");
        queryReq = new QueryReqBean();
        queryReq.setType(getArguments().getInt("type"));
        queryReq.setDalmevanId(getArguments().getString("dalmevanId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void onViewReady() {
        // The adapter is built before the refresh listener is attached, so any refresh or
        // load-more answer finds it in place.
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The bean is reset to page one, so isFirstPage() is true when the answer arrives and
        // showTaskDetails replaces the rows.
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.loadDoneTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The bean moves on one page, so the answer is appended below the rows already shown.
        queryReq = (QueryReqBean) queryReq.nextPage();
        presenter.loadDoneTasks(queryReq);
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    public final void initAdapter() {
        adapter = new MyTeamTaskAdapter(isLeader);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The handlers read rows from this.adapter and not from the adapter the callback passes
        // in.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1,view,position));
        // Only these two views fire the child click listener, and onItemChildClick tells them
        // apart by view id.
        adapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvApplyRecord);
        adapter.setOnItemChildClickListener( (adapter12, view1, position) -> onItemChildClick(adapter12,view1,position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter data, and the cast relies on every row
        // being a TaskBean.
        TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
        openTask(taskBean.getTaskId());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
        if(view.getId() == R.id.tvSettlement){
            openApplySettlement(taskBean);
        }else if(view.getId() == R.id.tvApplyRecord){
            openSettlementStatus(taskBean);
        }
    }

    public final void openTask(String taskId) {
        Bundle bundle = new Bundle();
        // The team id comes from the query bean's dalmevan id, while both settlement screens take
        // it from the row's own getTeamId().
        bundle.putInt("team_member_type", isLeader ? TeamMemberType.DALMEVAN_LEADER : TeamMemberType.DALMEVAN_MEMBER);
        bundle.putString("teamId", queryReq.getDalmevanId());
        bundle.putString("task_id", taskId);
        navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
    }

    public final void openApplySettlement(TaskBean taskBean){
        Bundle bundle = new Bundle();
        // Both settlement screens get the source "Dalmevan" and the task's getAllCost() as
        // TaskMoney.
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", taskBean.getTeamId());
        bundle.putString("TaskId", taskBean.getTaskId());
        bundle.putString("TaskName", taskBean.getTaskName());
        bundle.putString("TaskCode", taskBean.getTaskCode());
        bundle.putString("TaskMoney", taskBean.getAllCost());
        navigateWithBundle(ApplySettlementActivity.class,bundle);
    }

    public final void openSettlementStatus(TaskBean taskBean){
        Bundle bundle = new Bundle();
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", taskBean.getTeamId());
        bundle.putString("TaskId", taskBean.getTaskId());
        bundle.putString("TaskMoney", taskBean.getAllCost());
        // The status screen gets the settlement id in place of the task name and code.
        bundle.putString("SettlementId", taskBean.getSettlementId());
        navigateWithBundle(SettlementStatusActivity.class,bundle);
    }

    /**
     * Goes back to page one and loads through initData, so the answer replaces the whole list.
     */
    public void reloadFirstPage(){
        queryReq = (QueryReqBean) queryReq.firstPage();
        initData();
    }

    @Override
    public void initData() {
        presenter.loadDoneTasks(queryReq);
    }

    @Override
    public void showError(int errorCode, String error) {
        super.showError(errorCode, error);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryReq.isFirstPage()) queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        // Both spinners are stopped whichever gesture started the load, because only one of them
        // is running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showTaskDetails(ListBean<TaskBean> listBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TaskBean> list = listBean.getContents();
        int currentCount = listBean.getCurrentCount();
        int pageSize = queryReq.getPageSize();
        // With a page size of 10, an answer of 7 items shows the no-more-data footer. An answer of
        // exactly 10 leaves load-more enabled, even if the next page turns out empty.
        if(currentCount<pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(queryReq.isFirstPage()){
            adapter.setNewInstance(list);
        }else {
            adapter.addData(list);
        }
    }
}
