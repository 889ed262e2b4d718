/*
 * Callbacks from TeamPresenter; showOrgans receives the teamId the caller passed in and a list
 * TeamPresenter never leaves empty.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface TeamView extends IBaseView {
    void showOrgans(String teamId, List<OrganBean> organs);

    void showFunctionTasks(ListBean<FunctionTaskBean> tasks);
}
