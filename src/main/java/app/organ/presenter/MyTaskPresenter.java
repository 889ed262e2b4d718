/*
 * Loads the user's own flexible tasks for a MyTaskView. loadMyTasks sends the query bean to
 * getMyFlexibleTasks, and the observer hands the list to showMyTasks or the code and message to
 * showError.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class MyTaskPresenter extends BasePresenter<UserApi, MyTaskView> {
    public MyTaskPresenter(MyTaskView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadMyTasks(QueryReqBean req) {
        // The bean is sent as given; unlike the invitation loads, no type is set on it.
        addDisposable(apiServer.getMyFlexibleTasks(req), new BaseObserver<ListBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(ListBean<TaskBean> taskListBean) {
                baseView.showMyTasks(taskListBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }


}
