/*
 * Callbacks a contract-task presenter fires: the task list, a contract URL, signing pending for an
 * employee or a company, a special error message, and task completion.
 */
package app.task.workflow;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface ContractTaskView extends IBaseView {
    void onCompleteSuccess();
    void onSignPendingEmployee(String belongId, TaskBean bean);
    void showTaskList(ListBean<TaskBean> tasks);
    void onSpecialError(String msg);
    void onContractUrl(String url);
    void onSignPendingCompany(String belongId, TaskBean bean);
}
