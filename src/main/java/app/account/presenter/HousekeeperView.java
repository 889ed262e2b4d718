package app.account.presenter;

import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * Receives the housekeeper history, and a null company once a rebind succeeds.
 */
public interface HousekeeperView extends IBaseView {
    void onHousekeepersLoaded(List<UserHousekeeperBean> housekeepers);

    void onHousekeeperBindingChanged(CompanyBean company);
}
