package app.presenter.account;

import com.px.hfhrserplat.bean.response.TaskBean;

import java.util.List;

/** An outsourcing task's details (the hsz detail screen). */
public interface OutsourcingTaskDetailsView extends TaskDetailsView {
    void onTasksLoaded(List<TaskBean> tasks);

    void onLoadFailed(String msg);
}
