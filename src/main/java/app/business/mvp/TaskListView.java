/*
 * View contract that receives TaskPresenter's task pages. Failures arrive through the inherited
 * showError.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskListView extends IBaseView {

    void showTaskList(ListBean<TaskBean> listBean);
}
