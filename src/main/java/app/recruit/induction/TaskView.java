/*
 * Callback that receives one page of tasks loaded by TaskPresenter.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

public interface TaskView extends IBaseView {
    /**
     * 显示任务分页
     */
    void showTasks(PageBean<TaskBean> taskPage);
}
