/*
 * Receives the focus group list and, in a separate call, the subsidy policy loaded for one of
 * those groups.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface SubsidyView extends IBaseView {
    void onCruxPeopleLoaded(List<CruxPeopleBean> cruxPeople);

    void onSubsidyPolicyLoaded(SubsidyPolicyBean policyBean);
}
