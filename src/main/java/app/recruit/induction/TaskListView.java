/*
 * Receives the task list fetched by a presenter for the recruitment application records.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskListView extends IBaseView {
    void showTaskList(ListBean<TaskBean> tasks);
}
