/*
 * Shows a task list with pull-to-refresh and load-more. initData reads the extras, builds the
 * first query and loads. onRefresh and onLoadMore swap queryReq for its firstPage or nextPage copy
 * and call loadTasks, which picks the team or dalmevan query by source. Results come back through
 * showTaskList and failures through showError; both stop the refresh layout's spinners. Tapping an
 * item's tvSee opens ReceivedTaskDetailsActivity for that task.
 */
package com.px.hfhrserplat.feature.team;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import com.app.core.mvp.task.NotReceivedPresenter;
import com.app.core.mvp.task.NotReceivedView;
import app.common.MoneyFormatUtils;
import java.util.List;

/**
 * Lists the tasks of one team or dalmevan, chosen by the "source" extra. The paging position is
 * held in queryReq, which is replaced on every refresh and load-more.
 */
public class NotReceivedActivity extends BaseActivity<NotReceivedPresenter> implements NotReceivedView, OnRefreshLoadMoreListener {

    /**
     * These values are compared against the "source" extra in both onItemChildClick and loadTasks,
     * and ReceivedTaskDetailsActivity expects the same strings.
     */
    private static final String SOURCE_DALMEVAN = "Dalmevan";
    private static final String SOURCE_TEAM = "Team";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public String source;
    public String teamId;
    /**
     * Raw adapter built in initView; its items are cast back to TaskBean by position.
     */
    public BaseQuickAdapter adapter;
    public QueryReqBean queryReq;
    public String dalmevanId;

    /**
     * The dalmevan id goes out under the "teamId" key because ReceivedTaskDetailsActivity reads
     * "teamId" for both sources. IsLeader is always true from this screen.
     */
    private void onItemChildClick(BaseQuickAdapter ad, View v, int position) {
        // The item is read before the view id is checked, so a click on any registered child view
        // looks up its position first.
        TaskBean taskBean = (TaskBean) adapter.getData().get(position);
        if (v.getId() == R.id.tvSee) {
            Bundle bundle = new Bundle();
            // If source is neither "Team" nor "Dalmevan", only TaskId and IsLeader are sent.
            switch (source) {
                case SOURCE_TEAM:
                    bundle.putString("source", SOURCE_TEAM);
                    bundle.putString("teamId", teamId);
                    break;
                case SOURCE_DALMEVAN:
                    bundle.putString("source", SOURCE_DALMEVAN);
                    bundle.putString("teamId", dalmevanId);
                    break;
            }
            bundle.putString("TaskId", taskBean.getTaskId());
            bundle.putBoolean("IsLeader",true);
            launchActivity(ReceivedTaskDetailsActivity.class,bundle);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // nextPage returns a new object that must be cast back, and loadTasks then fills in the
        // source's id again before sending it.
        queryReq = (QueryReqBean) queryReq.nextPage();
        loadTasks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_received;
    }

    @Override
    public void showTaskList(ListBean<TaskBean> listBean) {
        // Both spinners are finished whichever one started the request, so neither keeps spinning,
        // even when the result is null.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (listBean == null) {
            return;
        }
        List<TaskBean> listBeans = listBean.getContents();
        // A short page means the end of the list. For example, with a page size of 10 and 7
        // results, the footer switches to no more data.
        if (listBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // queryReq was moved before the request was sent, so isFirstPage describes the page that
        // just arrived: the first page replaces the list and later pages are appended.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(listBeans);
        } else {
            adapter.addData(listBeans);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts paging from the first page; the list is replaced when the result
        // arrives.
        queryReq = (QueryReqBean) queryReq.firstPage();
        loadTasks();
    }

    @Override
    public void initData() {
        // Requires extras that carry "source" and "teamId". "dalmevan_id" defaults to an empty
        // string.
        source = this.getIntent().getExtras().getString("source");
        teamId = this.getIntent().getExtras().getString("teamId");
        dalmevanId = this.getIntent().getExtras().getString("dalmevan_id", "");
        // The query starts from QueryReqBean's default paging, which showTaskList treats as the
        // first page.
        queryReq = new QueryReqBean();
        loadTasks();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        (adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_not_received) {
            @Override
            public void convert(BaseViewHolder holder, TaskBean item) {
                holder.setText(R.id.tvTaskNumber, item.getTaskCode())
                        .setText(R.id.tvMoney, "¥" + MoneyFormatUtils.format(item.getAmount()))
                        .setText(R.id.tvTaskName, item.getTaskName())
                        .setText(R.id.tvTaskType, "2".equals(item.getTaskType()) ? R.string.now_task : R.string.normal_task);
            }
        }).l(R.id.tvSee);
        // Child clicks are passed to onItemChildClick, which acts only on tvSee.
        adapter.setOnItemChildClickListener((ad, v, p) -> onItemChildClick(ad, v, p));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public NotReceivedPresenter createPresenter() {
        return new NotReceivedPresenter(this);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!queryReq.isFirstPage()) {
            queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        }
        // Both spinners are stopped here as well, since a failed request never reaches
        // showTaskList.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Sets the id that matches source on queryReq and asks the presenter for that list. Any other
     * source sends no request, and a null source makes the string switch throw
     * NullPointerException.
     */
    public final void loadTasks() {
        switch (source) {
            case SOURCE_TEAM:
                queryReq.setTeamId(teamId);
                presenter.queryTeamTasks(queryReq);
                break;
            case SOURCE_DALMEVAN:
                queryReq.setDalmevanId(dalmevanId);
                presenter.queryDalmevanTasks(queryReq);
                break;
        }
    }
}
