/*
 * Shows the user's heroes in a pull-to-refresh list. onViewReady and every later pull call
 * HeroPresenter.loadHeroesByType with a fresh, empty HeroRequestBean, and the presenter answers
 * through showHeroList or showError. Each result builds a new adapter over the returned list.
 * Tapping a row opens HeroDetailsActivity with that row's hero ID under the key "HeroId". Both
 * callbacks call finishRefresh, so the pull indicator stops whether loading succeeds or fails.
 */
package com.px.hfhrserplat.module.train.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroWorkType;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.account.presenter.HeroPresenter;
import app.account.presenter.HeroView;
import app.base2.AppBaseFragment;

import java.util.List;

/**
 * 我的认证英雄碎片对象
 */
public class MyAuthHeroFragment extends AppBaseFragment<HeroPresenter> implements HeroView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_auth_hero;
    }

    @Override
    public void onViewReady() {
        // The first load runs before the refresh listener is registered, so it does not depend on
        // a pull gesture; later reloads repeat the same empty request.
        presenter.loadHeroesByType(new HeroRequestBean());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        presenter.loadHeroesByType(new HeroRequestBean());
    }

    @Override
    public HeroPresenter createPresenter() {
        return new HeroPresenter(this);
    }

    @Override
    public void showHeroList(List<HeroListBean> beans) {
        // A new adapter is created on every result instead of updating the old one, so the list is
        // replaced wholesale on each refresh.
        refreshLayout.finishRefresh();
        BaseQuickAdapter adapter = new BaseQuickAdapter<HeroListBean, BaseViewHolder>(R.layout.item_my_hero_view, beans) {
            @Override
            public void convert(BaseViewHolder holder, HeroListBean bean) {
                holder.setText(R.id.tvName, bean.getHeroName());
                // getJobClassification is parsed with Integer.valueOf, which throws
                // NumberFormatException for a non-numeric string; the resulting type supplies both
                // the label and its color resource.
                HeroWorkType type = HeroWorkType.getType(Integer.valueOf(bean.getJobClassification()));
                holder.setText(R.id.tvWorkType, type.getText())
                        .setTextColorRes(R.id.tvWorkType, type.getColor());
                // Hides the divider on the last row only: with 3 items, positions 0 and 1 show it
                // and position 2 (equal to getItemCount() - 1) does not.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked bean is read back from the adapter by position, and its ID is passed
            // under "HeroId", the same key the other hero lists in this package use.
            bundle.putString("HeroId", ((HeroListBean) adapter.getItem(position)).getHeroID());
            navigateWithBundle(HeroDetailsActivity.class, bundle);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        refreshLayout.finishRefresh();
    }
}
