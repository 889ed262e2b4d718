/*
 * Receives a region list, a level-tagged tier of child industries, and the industries paired with
 * the region they belong to.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * <p>
 * description: 区域相关
 * </p>
 */

public interface RegionView extends IBaseView {
    void showRegions(List<RegionBean> data);

    void showChildIndustries(int level, List<IndustryCategoryBean> data);

    void showRegionIndustries(RegionBean region, List<IndustryCategoryBean> data);
}
