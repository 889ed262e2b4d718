/*
 * Search screen for offline skill certification built on a paged train list request. initData
 * makes a request and queries the first results. The refresh layout's pull down resets the request
 * to the first page and its pull up moves to the next page, each time sending it again through the
 * presenter. Results come back through showResult.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.TrainRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.base.TrainPresenter;
import app.base.TrainView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 首页-线下技能认证-搜索筛选页
 */
public class OfflineSkillSearchActivity extends AppBaseActivity<TrainPresenter> implements TrainView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_search)
    public RecyclerView       rvSearch;

    public BaseQuickAdapter      searchAdapter;
    /**
     * Holds the paging state; each refresh or load more replaces it with the object returned by
     * firstPage or nextPage.
     */
    public TrainRequestBean   searchRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_skill_search;
    }

    @Override
    public void initData() {
        super.initData();
        searchRequest = new TrainRequestBean();
        presenter.queryTrainList(searchRequest);
    }

    @Override
    public void initView() {

        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        List<String> msgList = new ArrayList<>();
        // The adapter starts with twenty empty strings, so twenty rows of the item layout are
        // shown before any result arrives.
        for (int i = 0; i < 20; ++i) {
            msgList.add("");
        }
        searchAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_offline_search_item, msgList) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, String s) {
            }
        };
        rvSearch.setAdapter(searchAdapter);
        // Only taps on the btnSure child view reach the child click listener.
        searchAdapter.addChildClickViewIds(R.id.btnSure);
        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // 刷新与加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.rl_back, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Both rl_back and tvSearch are routed here, and only rl_back has an action: it closes the
        // screen.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public TrainPresenter createPresenter() {
        return new TrainPresenter(this);
    }

    @Override
    public void showResult(String result) {

    }

    // 从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cast assumes firstPage returns a TrainRequestBean; the same goes for nextPage below.
        searchRequest = (TrainRequestBean) searchRequest.firstPage();
        presenter.queryTrainList(searchRequest);
    }

    // 加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        searchRequest = (TrainRequestBean) searchRequest.nextPage();
        presenter.queryTrainList(searchRequest);
    }
}
