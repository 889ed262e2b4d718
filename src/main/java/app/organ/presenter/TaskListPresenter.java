/*
 * Loads task invitations for a TaskListView through getFlexibleTaskInvitations, then passes the
 * list to showTaskList or the code and message to showError.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TaskListPresenter extends BasePresenter<UserApi,TaskListView> {
    public TaskListPresenter(TaskListView baseView){
        super(UserApi.class,baseView);
    }

    public void loadTaskList(QueryReqBean req){
        // Writes type 1 into the caller's bean before the request;
        // TaskActionPresenter.loadBusinessTasks sends type 2 to the same endpoint.
        req.setType(1);
        addDisposable(apiServer.getFlexibleTaskInvitations(req), new BaseObserver<ListBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(ListBean<TaskBean> taskBeanListBean) {
                baseView.showTaskList(taskBeanListBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }
}
