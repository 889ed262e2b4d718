/*
 * Fetches recruitment application records for the caller's query. The resulting ListBean goes to
 * the view, or the error code and message go to showError.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TaskListPresenter extends BasePresenter<UserApi, TaskListView> {
    public TaskListPresenter(TaskListView view) {
        super(UserApi.class, view);
    }

    /**
     * Paging and filtering come entirely from queryInfo. Each call starts its own request and
     * nothing here cancels an earlier one, so overlapping calls each deliver to showTaskList.
     */
    public void loadTaskList(QueryReqBean queryInfo) {
        addDisposable(apiServer.getRecruitApplyRecords(queryInfo),
                      new BaseObserver<ListBean<TaskBean>>(baseView) {
                          @Override
                          public void onSuccess(ListBean<TaskBean> taskBeanListBean) {
                              baseView.showTaskList(taskBeanListBean);
                          }

                          @Override
                          public void onError(int resultCode, String resultMsg) {
                              baseView.showError(resultCode, resultMsg);
                          }
                      });
    }
}
