/*
 * Declares a fragment for exchanged Hfb records that uses the same layout as GainHfbRecordFragment
 * and takes the Hfb list-view and refresh/load-more listener roles. Its setup, list callback and
 * refresh callbacks have empty bodies.
 */
package com.px.hfhrserplat.module.user.fragment;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.account.presenter.HfbListPresenter;
import app.account.presenter.HfbListView;
import app.base2.AppBaseFragment;

public class ExchangeHfbRecordFragment extends AppBaseFragment<HfbListPresenter> implements HfbListView, OnRefreshLoadMoreListener {

    @Override
    public int getLayoutId() {
        // This layout is also used by GainHfbRecordFragment, so views the binding looks up here,
        // such as refreshLayout, must stay in that shared layout.
        return R.layout.fragment_get_hfb_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public HfbListPresenter createPresenter() {
        return null;
    }

    @Override
    public void onHfbListLoaded(ListBean<HfbListBean> listBean) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
