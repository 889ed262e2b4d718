/*
 * Receives TaskActionPresenter's results: the invitation list, the message for code 50, and the
 * string returned by signing or refusing.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskActionView extends IBaseView {

    void showTaskListResult(ListBean<TaskBean> data);

    void showContractRequired(String extra);

    void showSignResult(String url);
}
