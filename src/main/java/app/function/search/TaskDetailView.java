/*
 * Single success callback receiving task details loaded by TaskDetailPresenter.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

public interface TaskDetailView extends IBaseView {

    void showTaskDetail(TaskDetailsBean taskDetailsBean);

}
