/*
 * View contract that receives the industry type list produced by IndustrySearchPresenter, plus the
 * shared error display.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface ContractView extends IBaseView {

    void showIndustryTypes(List<IndustryTypeBean> beanList);
}
