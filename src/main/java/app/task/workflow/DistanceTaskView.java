/*
 * Callbacks a distance-task presenter fires: a page of tasks, a contract URL, signing pending for
 * an employee or a company, and a special error message.
 */
package app.task.workflow;

import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface DistanceTaskView extends IBaseView {
    void showDistanceTasks(PageBean<TaskBean> taskBeans);
    void onSignPendingEmployee(String id,TaskBean data);
    void onContractUrl(String url);
    void onSignPendingCompany(String id,TaskBean data);
    void onSpecialError(String error);
}
