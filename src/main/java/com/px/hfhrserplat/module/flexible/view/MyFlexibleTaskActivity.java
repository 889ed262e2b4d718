/*
 * Shows a paged list of tasks split over two tabs and opens a task's detail screen when a row is
 * tapped. initView builds the adapter, tabs and refresh listener, then sends the first query. Tab
 * switches, pull-to-refresh and load-more all change the shared queryReq and call
 * presenter.loadMyTasks, and results come back through showMyTasks or showError. Each response is
 * treated as a first or a later page according to queryReq's state when it arrives, so queryReq
 * must be moved to the right page before each load.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyFlexibleTaskStatus;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.organ.presenter.MyTaskPresenter;
import app.organ.presenter.MyTaskView;
import app.common.ui.DrawableFactory;
import app.common.ListPageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的灵活用工任务
 */
public class MyFlexibleTaskActivity
        extends AppBaseActivity<MyTaskPresenter>
        implements MyTaskView, OnRefreshLoadMoreListener
{
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in setupRecyclerView. showMyTasks replaces or appends its data, and onTaskItemClick
     * reads rows back from it by position.
     */
    public BaseQuickAdapter<TaskBean, BaseViewHolder> taskAdapter;
    /**
     * One query shared by every load: its type is the selected tab index, and refresh, load-more
     * and tab changes move its page. It is created in initView only after the tabs and tab
     * listener are set up.
     */
    public QueryReqBean queryReq;

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_flexible_task;
    }

    @Override
    public void initView() {
        // The adapter must exist before any load response arrives, since showMyTasks writes into
        // it.
        setupRecyclerView();
        bindTitleBar(R.id.titleBar);

        // Pull-to-refresh and load-more are handled by this activity through onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ArrayList<CustomTabEntity> list=new ArrayList<>();
        list.add(new TabEntity(getString(R.string.task)));
        list.add(new TabEntity(getString(R.string.now_task)));
        tabLayout.setTabData(list);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Type is the tab index: 0 for the general task tab, 1 for the immediate task tab.
                // The query restarts at the first page, and the no-more-data flag is cleared so
                // load-more works again for the new tab.
                queryReq.setType(tabLayout.getCurrentTab());
                queryReq.firstPage();
                refreshLayout.setNoMoreData(false);
                presenter.loadMyTasks(queryReq);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tabLayout.setCurrentTab(0);

        // Initial load, for tab 0.
        queryReq = new QueryReqBean();
        queryReq.setType(tabLayout.getCurrentTab());
        presenter.loadMyTasks(queryReq);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to the first page makes showMyTasks replace the list instead of appending.
        queryReq.firstPage();
        presenter.loadMyTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advancing the page makes isFirstPage false, so the response is appended.
        queryReq.nextPage();
        presenter.loadMyTasks(queryReq);
    }

    @Override
    public void showMyTasks(ListBean<TaskBean> listBean) {
        // Both indicators are stopped on every response, whichever one started the load. A null
        // result leaves the list unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (listBean == null) return;

        List<TaskBean> resultList = listBean.getContents();
        // A page shorter than the page size means the last page was reached. For example, with
        // page size 10 and 7 items returned, load-more is switched off.
        if (listBean.getCurrentCount() < queryReq.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();

        // A first page replaces all rows and installs the empty placeholder. Later pages go
        // through ListPageUtils.appendPage.
        if (queryReq.isFirstPage()) {
            taskAdapter.setNewData(resultList);
            taskAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else
            ListPageUtils.appendPage(taskAdapter, resultList);
    }

    @Override
    public void showError(int code, String msg) {
        // Both indicators are stopped so a failed load does not leave a spinner running.
        super.showError(code, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public MyTaskPresenter createPresenter() {
        return new MyTaskPresenter(this);
    }

    public final void setupRecyclerView() {
        taskAdapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_myflexible__task_layout) {
            @Override
            protected void convert(BaseViewHolder helper, TaskBean item) {
                helper.setText(R.id.tvNumber, getString(R.string.task_code) + item.getTaskCode());
                helper.setText(R.id.tvTaskName, item.getTaskName());

                // The raw status code is mapped to a label and color pair.
                MyFlexibleTaskStatus status = MyFlexibleTaskStatus.getTaskStatus(item.getStatus());
                helper.setText(R.id.tvStatus, status.getText());
                helper.setTextColorRes(R.id.tvStatus, status.getColor());

                // The divider is hidden on the last row.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                View itemView = helper.itemView;
                Drawable drawable;
                // The background is picked by position: row 0 gets the bottom-rounded drawable,
                // the last row the top-rounded one, and others a ripple. With a single row, only
                // the row-0 branch applies.
                if (helper.getBindingAdapterPosition() == 0)
                    drawable = DrawableFactory.createBottomRoundedDrawable(getContext());
                else if (helper.getBindingAdapterPosition() == getItemCount() - 1)
                    drawable = DrawableFactory.createTopRoundedDrawable(getContext());
                else
                    drawable = DrawableFactory.createRippleDrawable(getContext());
                itemView.setBackground(drawable);
            }
        };
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(taskAdapter);
    }

    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which showMyTasks keeps in step with
        // the list.
        TaskBean item = taskAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The "task_id" key must match the one read in
        // ReceivedFlexibleTaskDetailsActivity.initView.
        bundle.putString("task_id", item.getId());
        navigateWithBundle(ReceivedFlexibleTaskDetailsActivity.class, bundle);
    }
}
