/*
 * View callback that receives a ListBean of TaskBean results.
 */
package team.manage;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskListView extends IBaseView {

	void showTasks(ListBean<TaskBean> data);
}
