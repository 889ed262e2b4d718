/*
 * View contract for the hero recommendation screen: one callback for the industry list, another
 * for the hero list.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface RecommendHeroView extends IBaseView {

    void showIndustries(List<IndustryTypeBean> children);

    void showHeroList(List<HeroListBean> beans);
}
