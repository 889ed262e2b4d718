/*
 * Shows a paged list of StandBean records in a RecyclerView inside a SmartRefreshLayout. initView
 * builds the adapter and a fresh PageRequest, then loads the first page. Pull-to-refresh resets to
 * the first page and load-more advances it; both ask StandListPresenter for data. Results come
 * back through onStandListLoaded, which replaces the list for the first page and appends
 * otherwise, while showError rolls back a failed page step. The shared pageRequest field holds the
 * page currently requested and decides both paths.
 */
package com.px.hfhrserplat.module.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.PageRequest;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.StandBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.account.presenter.StandListView;
import app.account.presenter.StandListPresenter;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

public class RecordActivity extends AppBaseActivity<StandListPresenter> implements StandListView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    /**
     * Each StandBean row shows the task name, date, income, coin and credit score.
     */
    public BaseQuickAdapter<StandBean, BaseViewHolder> adapter;

    /**
     * Assigned in initView before the first load; refresh and load-more replace it with the object
     * returned by firstPage or nextPage.
     */
    public PageRequest pageRequest;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageRequest = pageRequest.firstPage();
        presenter.loadStandList(pageRequest);
    }

    @Override
    public void onStandListLoaded(ListBean<StandBean> data) {
        // Both spinners are stopped whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A short page marks the end: with a page size of 10 and 7 items returned, load-more is
        // switched off.
        if (data.getCurrentCount() < pageRequest.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (pageRequest.isFirstPage()) {
            // The empty view is set only here, so it can appear only after a first page has come
            // back.
            adapter.setList(data.getContents());
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            adapter.addData(data.getContents());
        }
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(adapter=new BaseQuickAdapter<StandBean, BaseViewHolder>(R.layout.rv_record_layout) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, StandBean item) {
                helper.setText(R.id.tvTaskName,item.getTaskName());
                helper.setText(R.id.tvTime,item.getCreateDate());
                helper.setText(R.id.tvMoney,item.getIncome());
                helper.setText(R.id.tvHfb,item.getHfCoin());
                helper.setText(R.id.tvScore,item.getCreditScore());
            }
        });
        // The first request is made after the adapter exists, because onStandListLoaded writes
        // into it.
        pageRequest = new PageRequest();
        presenter.loadStandList(pageRequest);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageRequest = pageRequest.nextPage();
        presenter.loadStandList(pageRequest);
    }

    @Override
    public StandListPresenter createPresenter() {
        return new StandListPresenter(this);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }


    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!pageRequest.isFirstPage()) {
            pageRequest.setPageNumber(pageRequest.getPageNumber() - 1);
        }
        // Both indicators are stopped on failure too; otherwise the refresh or load-more spinner
        // would keep running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
