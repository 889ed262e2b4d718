/*
 * Callback through which MyTaskPresenter hands over the user's own task list.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface MyTaskView extends IBaseView {

    void showMyTasks(ListBean<TaskBean> data);
}
