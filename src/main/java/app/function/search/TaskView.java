/*
 * Callbacks from TaskPresenter: the application result, the clock-in task list, and task details
 * from either detail endpoint.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface TaskView extends IBaseView {
    void showTaskSubmitted(String ignored);

    void showTasks(List<TaskBean> taskBeans);

    void showTaskDetail(TaskDetailsBean taskDetailsBean);
}
