/*
 * Shows a team's task list under two tabs, loads it page by page through TaskListPresenter, and
 * opens task details and settlement screens from each row. initView reads the team id and member
 * type from the intent, builds the tabs and list, then starts the first query. The query state in
 * queryBean is shared: a tab change, a pull to refresh, a load more or an
 * UpdateDalmevanTaskListEvent each adjusts it and calls queryTasks. Results come back through
 * showTasks, which replaces the list on the first page and appends on later pages. Failures go to
 * showError.
 */
package com.px.hfhrserplat.module.team.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.event.UpdateDalmevanTaskListEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanApplySettlementActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanSettlementAuditStatusActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import team.manage.TaskListPresenter;
import team.manage.TaskListView;
import app.ui.adapter.DalmevanTaskListAdapter;
import app.common.ListPageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：团队任务
 */
public class TeamTaskActivity extends AppBaseActivity<TaskListPresenter>
        implements OnRefreshLoadMoreListener, TaskListView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * The single query object reused by every request, so page number, task type and team id carry
     * over from one call to the next.
     */
    public QueryReqBean queryBean;

    public DalmevanTaskListAdapter taskAdapter;

    /**
     * Both values come from the launching intent in initView, and both are passed on to every
     * screen this one opens.
     */
    public String teamId;
    public int memberType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_apply_invitation;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Resets paging so that showTasks sees isFirstPage() and replaces the list instead of
        // appending to it.
        queryBean.firstPage();
        presenter.queryTasks(queryBean);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // Moves the shared query to the next page. showTasks then appends the result through
        // ListPageUtils.appendPage.
        queryBean.nextPage();
        presenter.queryTasks(queryBean);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // The event bus registration is paired with the unregister in onDestroy. Keep both so
        // UpdateDalmevanTaskListEvent reaches this screen only while it is alive.
        EventBus.getDefault().register(this);
        // The launching screen must put "teamId" and "team_member_type" into the extras.
        // memberType has to be read before initRecyclerView, because the adapter is built with it.
        teamId = getIntent().getExtras().getString("teamId");
        memberType = getIntent().getExtras().getInt("team_member_type");
        titleBar.getCenterTextView().setText(R.string.team_task);
        titleBar.setListener((view, action, extra) -> onTitleBarAction(view, action, extra));
        // The tabs are built before queryBean exists, and queryBean then reads getCurrentTab().
        // That value is 0 after setCurrentTab(0) in initTabLayout, so the first query has type 1.
        initTabLayout();
        initRecyclerView();

        queryBean = new QueryReqBean();
        // Tab index to type: tab 0 (normal_task) gives type 1, and tab 1 (now_task) gives type 2.
        queryBean.setType(tabLayout.getCurrentTab() + 1);
        queryBean.setTeamId(teamId);
        presenter.queryTasks(queryBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateList(UpdateDalmevanTaskListEvent event) {
        // Only the page is reset. The current tab's type and the team id stay as they are, so the
        // reload shows the tab the user is on.
        queryBean.firstPage();
        presenter.queryTasks(queryBean);
    }

    @Override
    public void showTasks(ListBean<TaskBean> bean) {
        // Both finish calls run whichever gesture started the request, so neither the refresh
        // header nor the load-more footer stays spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TaskBean> datas = bean.getContents();
        // A page shorter than the page size is taken as the last one, so finishLoadMoreWithNoMoreData() is called. For
        // example, 7 items against a page size of 10.
        if (bean.getCurrentCount() < queryBean.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // setList and the empty view are used only for the first page. Every later page goes through addData
        // instead.
        if (queryBean.isFirstPage()) {
            taskAdapter.setList(datas);
            taskAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(taskAdapter, datas);
        }
    }

    @Override
    public void showError(final int code, final String message) {
        // The same finishLoadMore() and finishRefresh() calls as in showTasks run here, so the refresh layout ends in the
        // same state on failure as on success.
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    public final void initRecyclerView() {
        taskAdapter = new DalmevanTaskListAdapter(memberType);
        // A tap on a row opens its details. Taps on the two settlement views are routed separately
        // through the child click listener.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));
        // Only these two ids inside a row report child clicks. Any other child view falls through
        // to the row click.
        taskAdapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvSettlementStatus);
        taskAdapter.setOnItemChildClickListener((adapter, view, i) -> onTaskChildClick(adapter, view, i));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(taskAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public final void initTabLayout() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity(getString(R.string.normal_task)));
        list.add(new TabEntity(getString(R.string.now_task)));
        tabLayout.setTabData(list);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                queryBean.firstPage();
                // Clears the no-more-data state left by the previous tab's last page, so load more
                // works again for the newly chosen tab.
                refreshLayout.setNoMoreData(false);
                // Same mapping as in initView: position 0 gives type 1, and position 1 gives type
                // 2.
                queryBean.setType(position + 1);
                presenter.queryTasks(queryBean);
            }

            @Override
            public void onTabReselect(final int i) {

            }
        });
        // Selects the first tab. initView then reads this selection when it builds queryBean.
        tabLayout.setCurrentTab(0);
    }

    private void onTitleBarAction(final View view, final int action, final String extra) {
        // Action values 1 and 2 both close the screen. Any other action is ignored.
        if (action == 2 || action == 1) {
            onBackPressed();
        }
    }

    private void onTaskItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        TaskBean bean = taskAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", memberType);
        bundle.putString("teamId", teamId);
        // The details screen gets this screen's teamId together with the tapped row's task id.
        bundle.putString("task_id", bean.getTaskId());
        navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
    }

    private void onTaskChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        TaskBean bean = taskAdapter.getItem(position);
        // The settlement launch takes the task's id, name and code along with the member type and
        // this screen's teamId.
        if (view.getId() == R.id.tvSettlement) {
            DalmevanApplySettlementActivity.launch(context, memberType, teamId, bean.getTaskId(),
                    bean.getTaskName(), bean.getTaskCode());
        } else if (view.getId() == R.id.tvSettlementStatus) {
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", memberType);
            // Unlike the row click, the status screen gets the team id stored on the task bean,
            // not this screen's teamId.
            bundle.putString("teamId", bean.getTeamId());
            bundle.putString("task_id", bean.getTaskId());
            bundle.putString("SettlementId", bean.getSettlementId());
            navigateWithBundle(DalmevanSettlementAuditStatusActivity.class, bundle);
        }
    }
}
