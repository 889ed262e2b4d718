/*
 * Shows one category of search results, work or recruitment, picked by the type given at creation,
 * as a paged list. The keyword, type and page live in queryParams; a new search resets to the
 * first page, load-more advances it, and both pass queryParams to the presenter. showFunctionTasks
 * stops both indicators, replaces the rows for a first page and appends them otherwise. Until a
 * keyword is set, refresh and load-more only stop their indicator.
 */
package com.px.hfhrserplat.module.home.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.function.search.TeamPresenter;
import app.function.search.TeamView;
import app.view.team.BaseTeamTaskFragment;
import app.common.ui.DrawableFactory;
import app.common.ListPageUtils;

import java.util.List;

/**
 * 数据类型：2、工作，3招工
 */
public class TaskFragment extends BaseTeamTaskFragment<TeamPresenter> implements TeamView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Category code sent as the query type; initFromBundle restores it from the arguments.
     */
    public int type;
    public BaseQuickAdapter<FunctionTaskBean, BaseViewHolder> taskAdapter;
    /**
     * Created in onViewReady; the refresh, load-more and search callbacks and row binding all read
     * it, so none of them may run before that.
     */
    public QueryReqBean queryParams;

    public TaskFragment() {
    }

    /**
     * Keeps type both in the field and in the arguments Bundle under the key type, so
     * initFromBundle can read it back after recreation.
     */
    public TaskFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_task_layout;
    }

    @Override
    public void onViewReady() {
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Created after the adapter is attached; this works because the adapter stays empty, and
        // never reads the keyword, until a result arrives.
        queryParams = new QueryReqBean();
        queryParams.setType(type);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout1) {
        // Without a keyword there is nothing to reload, so the spinner is stopped and no request
        // is sent.
        if (TextUtils.isEmpty(queryParams.getKeysword())) {
            refreshLayout1.finishRefresh();
            return;
        }
        queryParams.firstPage();
        presenter.loadFunctionTasks(queryParams);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout1) {
        if (TextUtils.isEmpty(queryParams.getKeysword())) {
            refreshLayout1.finishLoadMore();
            return;
        }
        queryParams.nextPage();
        presenter.loadFunctionTasks(queryParams);
    }

    @Override
    public void showOrgans(String keyword, List<OrganBean> beans) {
        this.setOrgans(beans);
        openOutsourcingTask(keyword);
    }

    @Override
    public void showFunctionTasks(ListBean<FunctionTaskBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A short page ends paging: if the page size were 10 and 7 rows came back, load-more is
        // closed with no more data; a full page of 10 leaves it open.
        if (data.getCurrentCount() < queryParams.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The first page replaces the rows and sets the empty layout, so a search with no results
        // shows it; later pages are appended.
        if (queryParams.isFirstPage()) {
            taskAdapter.setList(data.getContents());
            taskAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(taskAdapter, data.getContents());
        }
    }

    @Override
    public void onSingleTaskTarget(String keyword) {
        presenter.loadOrgans(keyword);
    }

    @Override
    public void onDelayedAction(String keyword) {
        // The keyword is kept in queryParams, so later refreshes, page loads and row highlighting
        // all use it. A new keyword restarts at the first page.
        queryParams.setKeysword(keyword);
        queryParams.firstPage();
        presenter.loadFunctionTasks(queryParams);
    }

    @Override
    public TeamPresenter createPresenter() {
        return new TeamPresenter(this);
    }

    private void onTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every row here goes to handleFunctionTask, with no item-type check as on the combined
        // tab.
        handleFunctionTask(taskAdapter.getData().get(position));
    }

    public final void initAdapter() {
        taskAdapter = new BaseQuickAdapter<FunctionTaskBean, BaseViewHolder>(R.layout.item_search_task) {
            @Override
            public void convert(BaseViewHolder helper, FunctionTaskBean bean) {
                HighLightTextView tvName = helper.getView(R.id.tvTaskName);
                // Highlights the keyword stored in queryParams, so refreshes and later pages keep
                // the same highlight.
                tvName.setHighLightText(activity.getColor(R.color.color_38B1BF),
                        bean.getTitle(), queryParams.getKeysword());
                helper.setText(R.id.tvType, bean.getTaskTypeString());
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                View view = helper.itemView;
                Drawable drawable;
                // Same rule as the function tab: the first row takes the bottom-rounded drawable,
                // the last the top-rounded one, the rest a ripple; a lone row counts as first.
                if (helper.getBindingAdapterPosition() == 0) {
                    drawable = DrawableFactory.createBottomRoundedDrawable(getContext());
                } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                    drawable = DrawableFactory.createTopRoundedDrawable(getContext());
                } else {
                    drawable = DrawableFactory.createRippleDrawable(getContext());
                }
                view.setBackground(drawable);
            }
        };
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTaskItemClick(adapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(taskAdapter);
    }
}
