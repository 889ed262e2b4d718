/*
 * Lists offline training search rows in a refreshable list driven by a paged TrainRequestBean.
 * initData sends the first request through the presenter. Pull-to-refresh resends the first page
 * and load-more requests the next one, each time replacing the held request with the paged result.
 * The presenter's reply arrives in showResult, which leaves the list unchanged.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.TrainRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import app.bankcard.BankInfoView;
import app.bankcard.TrainPresenter;

import java.util.ArrayList;
import java.util.List;

public class OfflineSkillSearchActivity extends BaseActivity<TrainPresenter> implements BankInfoView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public BaseQuickAdapter adapter;

    /**
     * Created in initData; onRefresh and onLoadMore dereference it without a null check.
     */
    public TrainRequestBean requestBean;

    @Override
    public TrainPresenter createPresenter() {
        return new TrainPresenter(this);
    }

    @Override
    public void showResult(String response) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_skill_search;
    }

    @Override
    public void initData() {
        super.initData();
        this.requestBean = new TrainRequestBean();
        presenter.submitTrainRequest(this.requestBean);
    }

    @Override
    public void initView() {
        this.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        List<String> datas = new ArrayList<>();
        // Twenty empty strings produce twenty rows. convert binds nothing, so each row shows the
        // item layout as inflated.
        for (int i = 0; i < 20; i++) {
            datas.add("");
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_offline_search_item, datas) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
            }
        };
        rvSearch.setAdapter(adapter);
        // Taps on btnSure reach the listener below, which takes no action.
        adapter.addChildClickViewIds(R.id.btnSure);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // This activity receives both the refresh and the load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.rl_back, 2131298301})
    public void onViewClicked(View view) {
        // Only the back view has an action, which finishes the screen.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The returned request replaces the held one, so the next load-more pages from the first
        // page.
        this.requestBean = (TrainRequestBean) this.requestBean.firstPage();
        presenter.submitTrainRequest(this.requestBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each load-more advances from the request kept by the previous call.
        this.requestBean = (TrainRequestBean) this.requestBean.nextPage();
        presenter.submitTrainRequest(this.requestBean);
    }
}
