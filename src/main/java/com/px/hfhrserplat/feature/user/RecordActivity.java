/*
 * Lists the user's task records in pages, each row showing task name, time, income, coin and
 * credit score. initData loads the first page, pull-to-refresh restarts from page one, and
 * load-more advances the shared pageRequest. The presenter answers through showStands or
 * showError, and both end the refresh and load-more animations. showStands either replaces or
 * appends rows, depending on whether the request was for the first page.
 */
package com.px.hfhrserplat.feature.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import app.base.BaseActivity;
import com.px.hfhrserplat.bean.param.PageRequest;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.StandBean;
import app.login.presenter.StandListView;
import app.login.presenter.StandPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RecordActivity extends BaseActivity<StandPresenter> implements StandListView , OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;

    /**
     * Holds the page most recently requested; showStands and showError read it to tell whether the
     * answer belongs to the first page.
     */
    public PageRequest pageRequest;
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        pageRequest = new PageRequest();
        presenter.getStandList(pageRequest);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        rvRecord.setLayoutManager(new LinearLayoutManager(RecordActivity.this));
        rvRecord.setAdapter(adapter = new BaseQuickAdapter<StandBean, BaseViewHolder>(R.layout.rv_record_layout) {
            @Override
            public void convert(BaseViewHolder helper, StandBean item) {
                helper.setText(R.id.tvTaskName, item.getTaskName());
                helper.setText(R.id.tvTime, item.getCreateDate());
                helper.setText(R.id.tvMoney, item.getIncome());
                helper.setText(R.id.tvHfb, item.getHfCoin());
                helper.setText(R.id.tvScore, item.getCreditScore());
            }
        });
    }

    @Override
    public void showError(int code, String errMsg) {
        super.showError(code, errMsg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!pageRequest.isFirstPage()) {
            pageRequest.setPageNumber(pageRequest.getPageNumber() - 1);
        }
    }

    @Override
    public StandPresenter createPresenter() {
        return new StandPresenter(this);
    }

    @Override
    public void showStands(ListBean<StandBean> stands) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A short page means there is nothing more to load
        if (stands.getCurrentCount() < pageRequest.getPageSize()) {
            // For example, with a page size of 20 a reply of 12 items turns off further load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page answer replaces the rows, so a refresh discards earlier pages; later pages
        // are appended.
        if (pageRequest.isFirstPage()) {
            adapter.setNewInstance(stands.getContents());
        } else {
            adapter.addData(stands.getContents());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The returned request is stored back, so the callbacks see the page of the most recent
        // request.
        pageRequest = pageRequest.firstPage();
        presenter.getStandList(pageRequest);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // showError undoes this step forward when the page fails to load.
        pageRequest = pageRequest.nextPage();
        presenter.getStandList(pageRequest);
    }
}
