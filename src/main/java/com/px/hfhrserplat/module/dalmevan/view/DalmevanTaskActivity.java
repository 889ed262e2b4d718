/*
 * Shows a paged, pull-to-refresh task list for the team id passed in the intent. Every request
 * goes through presenter.loadTasks with the one queryReq, and the answer comes back through
 * showTasks or showError, which read that same object to choose between replacing and appending
 * rows and to roll back a failed page. Refresh, load-more, tab selection and update events only
 * change queryReq's page or type before asking for a load. Row and child clicks open the detail,
 * settlement and settlement-status screens with the member type and ids.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.event.UpdateDalmevanTaskListEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.task.presenter.TaskListPresenter;
import app.task.presenter.TaskListView;
import app.ui.adapter.DalmevanTaskListAdapter;
import app.common.ListPageUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Lists one dalmevan's tasks under two tabs. The query type is the tab position plus one, so tab 0
 * gives type 1 and tab 1 gives type 2. The single queryReq is reused for paging, tab switches and
 * update events, so all of them share its page and type.
 */
public class DalmevanTaskActivity extends AppBaseActivity<TaskListPresenter> implements OnRefreshLoadMoreListener, TaskListView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Read from the intent in initView. It is sent as the dalmevan id of each query and forwarded
     * to the detail and apply-settlement screens.
     */
    public String teamId;
    /**
     * Read before setupRecyclerView runs, because the adapter is built with it. A missing extra
     * reads as 0.
     */
    public int memberType;

    public DalmevanTaskListAdapter adapter;
    /**
     * Created in initView after the tabs and list are set up. Every handler below changes it in
     * place, so its page and type describe the latest request.
     */
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_apply_invitation;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq.nextPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. EventBus throws when the same subscriber
        // registers twice, and it keeps delivering events to one that is never unregistered.
        EventBus.getDefault().register(this);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        teamId = getIntent().getExtras().getString("teamId");
        memberType = getIntent().getExtras().getInt("team_member_type");
        titleBar.getCenterTextView().setText(R.string.dalmevan_task);
        titleBar.setListener((v, action, extra) -> onTitleBarAction(v, action, extra));

        setupTabs();
        setupRecyclerView();

        // The tab listener reads queryReq, so it must exist before any tab change. setupTabs has
        // made tab 0 current, so the first request asks for type 1.
        queryReq = new QueryReqBean();
        queryReq.setType(tabLayout.getCurrentTab() + 1);
        queryReq.setDalmevanId(teamId);
        presenter.loadTasks(queryReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any update event reloads from page one with the tab and dalmevan that are current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateList(UpdateDalmevanTaskListEvent event) {
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void showTasks(ListBean<TaskBean> bean) {
        // Both indicators are stopped, whichever of refresh or load-more started this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TaskBean> list = bean.getContents();
        // A page with fewer items than the page size counts as the last one. With a page size of
        // 10, a page of 7 or 0 items triggers finishLoadMoreWithNoMoreData().
        if (bean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first page, reached by pull-down, tab switch, update event or the initial load, goes
        // through setList and sets the empty-view layout. Later pages go through addData.
        if (queryReq.isFirstPage()) {
            adapter.setList(list);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, list);
        }
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!queryReq.isFirstPage()) {
            // If nextPage had moved page 2 to 3 and that request failed, the number goes back to
            // 2, and the next pull-up asks for 3 again.
            queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    public final void setupRecyclerView() {
        adapter = new DalmevanTaskListAdapter(memberType);
        adapter.setOnItemClickListener((adapter1, view, position) -> openTaskDetail(adapter1, view, position));
        // Only these two child ids reach onTaskChildClick. A new clickable child needs its id
        // added here and a branch there.
        adapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvSettlementStatus);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onTaskChildClick(adapter1, view, position));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        // One listener handles both pull-down (onRefresh) and pull-up (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public final void setupTabs() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity(getString(R.string.normal_task)));
        tabList.add(new TabEntity(getString(R.string.now_task)));
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The page is reset and the no-more-data state cleared before the type changes.
                // The previous tab may have reached its last page, and that would otherwise leave
                // load-more disabled for this tab.
                queryReq.firstPage();
                refreshLayout.setNoMoreData(false);
                queryReq.setType(position + 1);
                presenter.loadTasks(queryReq);
            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselect(int position) { }
        });
        // Selects the first tab, which initView reads to set the starting type.
        tabLayout.setCurrentTab(0);
    }

    private void openTaskDetail(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the activity's list adapter. It is named explicitly because the
        // parameter shadows it.
        TaskBean bean = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", memberType);
        bundle.putString("teamId", teamId);
        bundle.putString("task_id", bean.getTaskId());
        navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
    }

    private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = this.adapter.getItem(position);
        // The settlement-status branch takes the team id from the task bean. The apply-settlement
        // branch and row clicks pass the activity's teamId.
        if (view.getId() == R.id.tvSettlement) {
            DalmevanApplySettlementActivity.launch(context, memberType, teamId, bean.getTaskId(), bean.getTaskName(), bean.getTaskCode());
        } else if (view.getId() == R.id.tvSettlementStatus) {
            Bundle bundle = new Bundle();
            bundle.putInt("team_member_type", memberType);
            bundle.putString("teamId", bean.getTeamId());
            bundle.putString("task_id", bean.getTaskId());
            bundle.putString("SettlementId", bean.getSettlementId());
            navigateWithBundle(DalmevanSettlementAuditStatusActivity.class, bundle);
        }
    }

    private void onTitleBarAction(View v, int action, String extra) {
        // title bar actions 2 and 1 leave the screen
        if (action == 2 || action == 1) {
            onBackPressed();
        }
    }
}
