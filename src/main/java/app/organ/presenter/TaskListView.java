/*
 * Receives the invitation list that TaskListPresenter loads with type 1.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskListView extends IBaseView {

    void showTaskList(ListBean<TaskBean> data);
}
