/*
 * Requests one page of tasks described by a DistanceTaskReqBean and passes the page to
 * TaskView.showTasks, or passes any failure to showError. Each call is a separate request, so
 * paging is driven by the caller through the bean it passes in.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TaskPresenter extends BasePresenter<UserApi, TaskView> {

    public TaskPresenter(TaskView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * 加载任务分页
     */
    public void loadTasks(DistanceTaskReqBean reqBean) {
        // The request bean goes to getHotTaskPage unchanged.
        addDisposable(apiServer.getHotTaskPage(reqBean), new BaseObserver<PageBean<TaskBean>>(baseView) {
            @Override
            public void onSuccess(PageBean<TaskBean> taskBeanPageBean) {
                baseView.showTasks(taskBeanPageBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
