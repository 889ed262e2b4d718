/*
 * Loads one page of distance tasks for a TaskPageView. loadDistanceTasks sends the request bean to
 * getHotTaskPage through addDisposable, and the observer passes the page to showTaskPage or the
 * code and message to showError.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class DistanceTaskPresenter extends BasePresenter<UserApi,TaskPageView> {
    public DistanceTaskPresenter(TaskPageView view){
        super(UserApi.class,view);
    }


    public void loadDistanceTasks(DistanceTaskReqBean req){
        // The bean is sent as the caller built it; this class sets none of its fields.
        addDisposable(apiServer.getHotTaskPage(req), new BaseObserver<PageBean<TaskBean>>(baseView){

            @Override
            public void onSuccess(PageBean<TaskBean> taskBeanPageBean) {
                baseView.showTaskPage(taskBeanPageBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }

}
