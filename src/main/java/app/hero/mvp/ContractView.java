/*
 * Callback contract for a screen that lists industries and then the work types loaded for a chosen
 * industry code.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface ContractView extends IBaseView {

    void showIndustryList(List<IndustryTypeBean> list);

    void showWorkTypes(String industryCode, List<WorkTypeBean> workTypeBeans);
}
