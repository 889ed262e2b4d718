/*
 * Receives the detail loaded by TaskDetailPresenter.loadTaskDetail.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

public interface TaskDetailView extends IBaseView {
    void showTaskDetail(TaskDetailsBean data);
}
