package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

/** The hsz list of the tasks a team or squad received. */
public interface TaskListView extends IBaseView {
    default void onTaskListLoaded(ListBean<TaskBean> list) {
    }
}
