/*
 * Shows notices of type 1 in a refreshable list, loading pages through NoticePresenter.loadNotices
 * with the located adCode. The query field set in initData is the base for refresh and load more.
 * onListLoaded checks it to replace rows on the first page or append them otherwise. A row tap
 * opens job or dispatch job details depending on the notice's type, and the layout is the same
 * fragment_combat_task that TaskFragment uses.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.feature.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.feature.home.JobDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.core.common.mvp.contract.NoticePresenter;
import app.core.common.mvp.contract.NoticeView;
import app.services.LocationService;
import app.ui.adapter.NoticeRecruitAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class WorkFragment extends BaseFragment<NoticePresenter> implements NoticeView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    // 查询
    public QueryReqBean query;
    // 任务列表适配器
    public NoticeRecruitAdapter adapter;

    @Override
    public void onListLoaded(ListBean<NoticeBean> list) {
        // Both spinners stop first, whichever gesture started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        List<NoticeBean> contents = list.getContents();

        // A page shorter than the page size is treated as the last one. For example, with a page
        // size of 20, a reply of 12 items calls finishLoadMoreWithNoMoreData().
        if (list.getCurrentCount() < query.getPageSize()) {
            //没有更多
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page reply replaces all rows, and any other page is appended.
        if (query.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    /**
     * NoticeView requires this callback, but this fragment never calls loadOrgans, so there is
     * nothing to handle.
     */
    @Override
    public void onOrgansLoaded(String taskId, List<OrganBean> teamDalmevanS) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new NoticeRecruitAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //监听加载更多
                presenter.loadNotices((QueryReqBean) query.nextPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //监听下拉刷新
                presenter.loadNotices((QueryReqBean) query.firstPage());
            }
        });
        // Only JobId is passed on, and a notice of any type other than 1 or 2 opens nothing.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            NoticeBean bean = adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("JobId", bean.getId());
            if (bean.getType() == 1) {
                openActivity(JobDetailsActivity.class, bundle);
            } else if (bean.getType() == 2) {
                openActivity(DispatchJobDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        query = new QueryReqBean();
        // Type 1 is sent with the located adCode for the first page, and query must be set here
        // before refresh or load more can use it.
        query.setType(1);
        query.setAdCode(LocationService.getInstance(context).startLocating());
        presenter.loadNotices(query);
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    /**
     * 网络加载失败
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
