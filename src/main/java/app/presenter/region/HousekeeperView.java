/*
 * Receives the selected housekeeper entry, which may be null, and the company registration data.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.IBaseView;

public interface HousekeeperView extends IBaseView {
    void showHousekeeper(UserHousekeeperBean bean);
    void showSelfCompany(SelfCompanyReqBean bean);
}
