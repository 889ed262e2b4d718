/*
 * View contract through which TaskDetailPresenter delivers task pages. Errors come through the
 * inherited showError.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskDetailView extends IBaseView {

    void showTaskDetails(ListBean<TaskBean> listBean);
}
