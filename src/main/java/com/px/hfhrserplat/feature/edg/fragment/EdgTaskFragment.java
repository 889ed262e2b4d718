/*
 * Shows one dalmevan's tasks as a paged list with pull-to-refresh, and opens the task details,
 * apply-settlement or settlement-status screen from a row. initData, onRefresh, onLoadMore and
 * reload all send the one QueryReqBean field to TaskListPresenter.queryTasks, and onTaskListLoaded
 * or showError then closes the indicators. Whether a reply replaces or extends the rows depends on
 * whether that same field is on its first page when the reply arrives, so the page must not move
 * while a query is pending. initAdapter must run before data arrives, because onTaskListLoaded
 * writes to the adapter.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.team.ApplySettlementActivity;
import com.px.hfhrserplat.feature.team.ReceivedTaskDetailsActivity;
import com.px.hfhrserplat.feature.team.SettlementStatusActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.task.TaskListPresenter;
import app.task.TaskListView;
import app.base.BaseFragment;
import app.ui.adapter.MyTaskAdapter;

import java.util.List;

/**
 * Paged task list for one dalmevan. TaskListPresenter fills it through onTaskListLoaded, and this
 * fragment is its own refresh and load-more listener.
 */
public class EdgTaskFragment extends BaseFragment<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initAdapter from isLeader. Its raw type is why the click handlers cast rows back to
     * TaskBean.
     */
    public BaseQuickAdapter adapter;
    public boolean isLeader;
    /**
     * Each refresh, load-more and reload replaces this with the request that firstPage or nextPage
     * returns, so read the field rather than keeping a copy.
     */
    public QueryReqBean queryReq;

    /**
     * Used when the system recreates the fragment. Fields stay unset until initFromBundle reads
     * the arguments.
     */
    public EdgTaskFragment() {
    }

    /**
     * type and dalmevanId are fixed into the request here and kept in the arguments, from which
     * initFromBundle builds the request again when the system recreates the fragment. Later paging
     * changes only the page on this request.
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
        // Needs the arguments set by the three-argument constructor. Without them getArguments()
        // returns null and this line throws.
        isLeader = getArguments().getBoolean("isLeader");
        // Only type and dalmevanId are restored. Paging done before recreation is not.
        queryReq = new QueryReqBean();
        queryReq.setType(getArguments().getInt("type"));
        queryReq.setDalmevanId(getArguments().getString("dalmevanId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void initViews() {
        initAdapter();

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    /**
     * Child ids are registered here so that taps on the settlement and apply-record views go to
     * onChildClick, while the rest of the row goes to onItemClick.
     */
    public final void initAdapter() {
        adapter = new MyTaskAdapter(this.isLeader);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        adapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvApplyRecord);
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        // pos indexes the adapter's current rows, which come only from the TaskBean lists set in
        // onTaskListLoaded.
        TaskBean bean = (TaskBean) adapter.getData().get(pos);
        openTaskDetails(bean.getTaskId());
    }

    private void onChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        TaskBean item = (TaskBean) adapter.getData().get(position);
        // Only the two ids registered in initAdapter are handled, and any other child id does
        // nothing.
        if (view.getId() == R.id.tvSettlement)
            openApplySettlement(item);
        else if (view.getId() == R.id.tvApplyRecord)
            openSettlementStatus(item);
    }

    /**
     * Sends the row's team, task, total cost as TaskMoney, and settlement id. The keys are
     * case-sensitive strings, so renaming one changes what the target screen receives.
     */
    public final void openSettlementStatus(TaskBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", item.getTeamId());
        bundle.putString("TaskId", item.getTaskId());
        bundle.putString("TaskMoney", item.getAllCost());
        bundle.putString("SettlementId", item.getSettlementId());

        startActivity(SettlementStatusActivity.class, bundle);
    }

    /**
     * Uses the same source, team, task and cost keys as openSettlementStatus, adds the name and
     * code, and sends no SettlementId.
     */
    public final void openApplySettlement(TaskBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", item.getTeamId());
        bundle.putString("TaskId", item.getTaskId());
        bundle.putString("TaskName", item.getTaskName());
        bundle.putString("TaskCode", item.getTaskCode());

        bundle.putString("TaskMoney", item.getAllCost());
        startActivity(ApplySettlementActivity.class, bundle);
    }
    /**
     * The argument is sent as "TaskId". "teamId" always comes from the query's dalmevan id, not
     * from the clicked row.
     */
    public final void openTaskDetails(String dalmevanId) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "Dalmevan");
        bundle.putString("teamId", queryReq.getDalmevanId());
        bundle.putString("TaskId", dalmevanId);
        // IsLeader is this fragment's flag, the same for every row.
        bundle.putBoolean("IsLeader", isLeader);
        startActivity(ReceivedTaskDetailsActivity.class, bundle);
    }

    @Override
    public void initData() {
        // Queries with the request as the constructor or initFromBundle built it, or as it was
        // last paged.
        presenter.queryTasks(queryReq);
    }

    /**
     * 刷新
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The returned request replaces the field, so onTaskListLoaded sees a first page and
        // replaces the rows.
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.queryTasks(queryReq);
    }

    /**
     * 加载更多
     * @param refreshLayout Ref
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the query. showError steps it back on failure, so a failed
        // page is asked for again rather than skipped.
        queryReq = (QueryReqBean) queryReq.nextPage();
        presenter.queryTasks(queryReq);
    }

    @Override
    public void onTaskListLoaded(ListBean<TaskBean> data) {
        // Both indicators are closed because the reply does not say whether a refresh or a
        // load-more started the query.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        List<TaskBean> list = data.getContents();
        // Example: with a page size of 10, a reply of 7 items stops load-more. Exactly 10 leaves
        // it open, and the next page may come back empty.
        if (data.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first load, refresh and reload land here and replace the rows. Any later page
        // appends.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(list);
        } else
            adapter.addData(list);
    }
    /**
     * Returns to the first page and queries without a refresh gesture, so the reply replaces the
     * list.
     */
    public void reload() {
        queryReq = (QueryReqBean) queryReq.firstPage();
        initData();
    }
    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryReq.isFirstPage()) queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        // The indicators are closed on failure as well, or the spinner would keep running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
