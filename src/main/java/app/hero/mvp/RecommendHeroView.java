/*
 * Industry view that can also show a list of heroes.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.HeroListBean;

import java.util.List;

public interface RecommendHeroView extends IndustryUtil.IndustryView {
    public void showHeroList(List<HeroListBean> heroBeans);
}
