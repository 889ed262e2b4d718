package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

/** The outsourcing tasks a team or squad leader can apply for. */
public interface TaskQueryView extends IBaseView {
    void showTaskList(ListBean<TaskBean> list);
}
