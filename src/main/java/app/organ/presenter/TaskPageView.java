/*
 * Receives one page of tasks, as a PageBean, from DistanceTaskPresenter.loadDistanceTasks.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskPageView  extends IBaseView {
    void showTaskPage(PageBean<TaskBean> data);
}
