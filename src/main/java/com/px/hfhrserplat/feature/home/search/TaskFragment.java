/*
 * Lists work or recruit search results, with one instance per type, loading them page by page
 * through pull-to-refresh and load-more. openTask stores the key in queryReq and requests the
 * first page. onRefresh and onLoadMore reload page one or the next page with that same request.
 * onListLoaded replaces the rows or appends to them, depending on whether the request is on its
 * first page. Tapping a row goes through jumpByFunctionTask, and organ lookups return through
 * onOrgansLoaded.
 */
package com.px.hfhrserplat.feature.home.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.widget.HighLightTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.jump.ActionJumpFragment;

import app.platform.core.mvp.search.TaskPresenter;
import app.platform.core.mvp.search.TaskView;

import java.util.List;

public class TaskFragment extends ActionJumpFragment<TaskPresenter> implements TaskView, OnRefreshLoadMoreListener {
    /**
     * Set to 2 or 3 by HomeSearchActivity, and copied into queryReq's type when the view is built.
     */
    public int taskType;
    public BaseQuickAdapter<FunctionTaskBean, BaseViewHolder> adapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public QueryReqBean queryReq;

    /**
     * A public no-argument constructor lets the system recreate the fragment. In that case the
     * type comes from the arguments.
     */
    public TaskFragment() {
    }

    public TaskFragment(int type) {
        taskType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The type is also stored in the arguments so that it survives recreation through the
        // no-argument constructor.
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Expects arguments to be present, as the one-argument constructor sets them.
        taskType = getArguments().getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_task_layout;
    }

    @Override
    public void initView() {
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // queryReq is created after initAdapter, but the adapter reads it only when rows are
        // bound, which happens after data has loaded.
        queryReq = new QueryReqBean();
        queryReq.setType(taskType);
    }

    public final void initAdapter() {
        adapter = new BaseQuickAdapter<FunctionTaskBean, BaseViewHolder>(R.layout.item_search_task) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, FunctionTaskBean functionTaskBean) {
                HighLightTextView tvTaskName = baseViewHolder.getView(R.id.tvTaskName);
                // The highlighted keyword is the one the loaded page was requested with, not
                // whatever is typed in the search field now.
                tvTaskName.highlight(activity.getColor(R.color.color_007AFF),
                        functionTaskBean.getTitle(),
                        queryReq.getKeysword());
                baseViewHolder.setText(R.id.tvType, functionTaskBean.getTaskTypeString());
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onTaskClick(baseQuickAdapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void onTaskClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FunctionTaskBean taskBean = adapter.getData().get(position);
        jumpByFunctionTask(taskBean);
    }

    @Override
    public void onOrgansLoaded(String taskNameTag, List<OrganBean> organs) {
        setOrgans(organs);
        jumpByOrgan(taskNameTag);
    }

    @Override
    public void onTaskWithoutOrgan(String taskNameTag) {
        presenter.openTaskWithoutOrgan(taskNameTag);
    }

    @Override
    public void openTask(String taskNameTag) {
        // A new key always restarts at the first page, so onListLoaded replaces the list instead
        // of appending to it.
        queryReq.setKeysword(taskNameTag);
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void onListLoaded(ListBean<FunctionTaskBean> result) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page shorter than the page size means the end was reached. For example, with a page
        // size of 10, a page of 7 results turns off further load-more.
        if (result.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage reflects the request just sent, so a refresh or new search replaces the rows
        // while load-more appends them.
        if (queryReq.isFirstPage()) {
            adapter.setList(result.getContents());
        } else {
            adapter.addData(result.getContents());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        queryReq.firstPage();
        presenter.loadTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the call, so onListLoaded sees a later page and appends its
        // rows.
        queryReq.nextPage();
        presenter.loadTasks(queryReq);
    }
}
