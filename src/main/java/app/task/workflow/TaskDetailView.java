/*
 * Callbacks for showing one task's details and for the outcome of its contract signing check: a
 * URL to open, or signing pending for an employee or a company.
 */
package app.task.workflow;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

public interface TaskDetailView extends IBaseView {
    void showTaskDetails(TaskDetailsBean data);
    void onSignPendingEmployee(String belongId,String taskId);
    void onContractUrl(String url);
    void onSignPendingCompany(String belongId,String taskId);
}
