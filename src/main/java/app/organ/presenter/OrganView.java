/*
 * Receives the organisation list OrganPresenter builds, with the parent code it was asked for.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface OrganView extends IBaseView {
    void showOrgans(String parentOrgCode, List<OrganBean> data);
}
