/*
 * Callbacks for a hero detail screen: profile data, collect and uncollect replies, and company
 * configs split into one separate entry plus the remaining list.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface HeroInfoView extends IBaseView {
    public void showHeroInfo(HeroInfoBean heroInfo);

    public void showCollectResult(String data);

    public void showCancelCollectResult(String data);

    public void showCompanyConfigs(CompanyBean companyBeans,List<CompanyBean> companyBeanList);
}
