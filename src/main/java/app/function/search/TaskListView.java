/*
 * View that receives a ListBean page of TaskBean entries through showTaskList, in addition to the
 * members IBaseView declares.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskListView extends IBaseView {
    void showTaskList(ListBean<TaskBean> listBean);
}
