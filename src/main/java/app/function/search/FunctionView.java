/*
 * Callbacks through which FunctionPresenter hands the screen grouped search results and the
 * filtered organization list, together with the task id that list was requested for.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface FunctionView extends IBaseView {

    void showFunctionTasks(List<FunctionTaskBean> functionTaskBeans);

    void showOrgans(String taskId, List<OrganBean> organList);
}
