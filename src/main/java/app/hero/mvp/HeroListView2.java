package app.hero.mvp;

import com.px.hfhrserplat.bean.response.HeroListBean;

import java.util.List;

/**
 * IndustryView callbacks plus the hero list delivered by HeroListPresenter.
 */
public interface HeroListView2 extends IndustryUtil.IndustryView {
    public void showHeroList(List<HeroListBean> heroBeans);
}
