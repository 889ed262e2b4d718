/*
 * Fetches paged task lists and hands each page to TaskDetailView.showTaskDetails. Pending tasks
 * come from the team task endpoint and done tasks from the dalmevan task endpoint. Failures go to
 * showError.
 */
package app.business.mvp;

import app.api.UserApi;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TaskDetailPresenter extends BasePresenter<UserApi, TaskDetailView> {

    public TaskDetailPresenter(TaskDetailView baseView) {
        super(UserApi.class, baseView);
    }

    //待处理任务分页列表【队长端】
    public void loadPendingTasks(final QueryReqBean param) {
        // param goes out unchanged. Unlike TaskPresenter, no team or dalmevan id is set here, so
        // any such filter must already be in param.
        addDisposable(apiServer.getTeamTaskList(param),
                new BaseObserver<ListBean<TaskBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<TaskBean> listBean) {
                        baseView.showTaskDetails(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures from either loader arrive here with their code and message
                        // unchanged.
                        baseView.showError(code, msg);
                    }
                });
    }

    //已成交任务分页列表【大U主】
    public void loadDoneTasks(final QueryReqBean param) {
        // Mirrors loadPendingTasks, but against the dalmevan task list endpoint.
        addDisposable(apiServer.getDalmevanTaskList(param),
                new BaseObserver<ListBean<TaskBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<TaskBean> listBean) {
                        // Both loaders call the same showTaskDetails, so nothing in this call
                        // tells the two lists apart.
                        baseView.showTaskDetails(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
