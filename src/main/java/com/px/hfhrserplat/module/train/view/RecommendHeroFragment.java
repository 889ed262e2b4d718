/*
 * Drives a two-pane HeroListView, with industries on the left and heroes on the right, both fed by
 * HeroListPresenter. onViewReady registers this fragment for the widget's events, creates the
 * shared requestBean and loads industries. Each filter callback then updates requestBean and
 * reloads heroes with it. The same object is reused, so the industry and job filters combine
 * rather than reset one another.
 */
package com.px.hfhrserplat.module.train.view;

import android.os.Bundle;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.widget.HeroListView;

import app.base2.AppBaseFragment;
import app.hero.presenter.HeroListPresenter;
import app.hero.presenter.RecommendHeroView;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 推荐英雄碎片对象
 */
public class RecommendHeroFragment extends AppBaseFragment<HeroListPresenter> implements RecommendHeroView, HeroListView.OnItemChildClickListener {
    /**
     * Created in onViewReady; every later filter or paging callback mutates and resends this one
     * object.
     */
    public HeroRequestBean requestBean;
    @BindView(R.id.heroListView)
    public HeroListView heroListView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_hero_view;
    }

    @Override
    public void onViewReady() {
        heroListView.setOnItemChildClickListener(this);
        requestBean = new HeroRequestBean();
        presenter.loadIndustries();
    }

    @Override
    public HeroListPresenter createPresenter() {
        return new HeroListPresenter(this);
    }

    @Override
    public void showIndustries(List<IndustryTypeBean> beans) {
        // Prepends an entry with only a name set, whose classification code stays unset. beans
        // must be mutable, because add(0, …) throws on an unmodifiable list.
        IndustryTypeBean bean = new IndustryTypeBean();
        bean.setClassificationName(getString(R.string.all_industry));
        beans.add(0,bean);
        heroListView.setLeftListData(beans);
    }

    @Override
    public void showHeroList(List<HeroListBean> beans) {
        heroListView.setRightHeroListData(beans);
    }

    @Override
    public void onLeftItemClicked(IndustryTypeBean bean) {
        requestBean.setClassificationCode(bean.getClassificationCode());
        presenter.loadHeroes(requestBean);
    }

    @Override
    public void onTypeChanged(int position) {
        // Position 0 clears the job filter by setting null; any other position is used as the
        // filter value itself, e.g. position 2 filters by 2.
        requestBean.setJobClassification(position == 0 ? null : position);
        presenter.loadHeroes(requestBean);
    }

    @Override
    public void onRightItemClicked(LitePalSupport support) {
        // The widget reports right-pane items as LitePalSupport, and the cast assumes they are
        // HeroListBean.
        HeroListBean bean = (HeroListBean) support;
        Bundle bundle = new Bundle();
        bundle.putString("HeroId", bean.getHeroID());
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // The current classification code is cached with the presenter before the same requestBean
        // is sent again.
        presenter.cacheSearchKeyword(requestBean.getClassificationCode());
        presenter.loadHeroes(requestBean);
    }
}
