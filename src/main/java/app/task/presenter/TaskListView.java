package app.task.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

/**
 * One list of dalmevan tasks per request.
 */
public interface TaskListView extends IBaseView {
    void showTasks(ListBean<TaskBean> bean);
}
