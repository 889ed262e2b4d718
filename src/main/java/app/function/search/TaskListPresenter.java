/*
 * Loads one page of the user's flexible tasks from getMyFlexibleTasks with the caller's query. The
 * page goes to showTaskList, or the error code and message go to showError.
 */
package app.function.search;

import app.api.UserApi;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TaskListPresenter extends BasePresenter<UserApi, TaskListView> {

    public TaskListPresenter(TaskListView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadTasks(QueryReqBean queryReqBean) {
        // Uses the one-argument BaseObserver constructor, unlike the task loaders in
        // RecruitPresenter, which pass a loading flag.
        addDisposable(apiServer.getMyFlexibleTasks(queryReqBean), new BaseObserver<ListBean<TaskBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<TaskBean> taskListBean) {
                baseView.showTaskList(taskListBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }
}
