package app.presenter.account;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

/** A flexible or outsourcing task's details. */
public interface TaskDetailsView extends IBaseView {
    void showTaskDetails(TaskDetailsBean details);
}
