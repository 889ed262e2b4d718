package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

/** The hsz task lists: flexible-work invitations, and the tasks a team or squad received. */
public interface TaskListView extends IBaseView {
    default void showTasks(ListBean<TaskBean> list) {
    }

    default void showTaskActionResult(String result) {
    }

    default void onTaskListLoaded(ListBean<TaskBean> list) {
    }
}
