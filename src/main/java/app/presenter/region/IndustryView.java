/*
 * Receives a tier of child industries tagged with its level, a batch of industries, or one
 * industry.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface IndustryView extends IBaseView {
    void showChildIndustries(int level, List<IndustryCategoryBean> list);

    void showIndustryList(List<IndustryCategoryBean> list);

    void showIndustry(IndustryCategoryBean bean);


}
