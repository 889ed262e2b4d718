/*
 * Screen callbacks for the outcome of answering an invitation and for the queried invitation list.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskQueryView extends IBaseView {
    void onInvitationDealt(String msg);
    void showQueryTasks(ListBean<TaskBean> tasks);
}
