/*
 * Presents the dalmevan task list: one request per query, with the subscription handed to
 * addDisposable from BasePresenter.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class TaskListPresenter extends BasePresenter<UserApi, TaskListView> {
    public TaskListPresenter(TaskListView view) {
        super(UserApi.class, view);
    }

    /**
     * Fetches dalmevan tasks for the query in req; the list goes unchanged to showTasks, errors to
     * showError with status and message.
     */
    public void loadTasks(QueryReqBean req) {
        // req is passed on unchanged; nothing here writes to it, so any paging or filter values
        // must already be set by the caller.
        Observable<ReturnVo<ListBean<TaskBean>>> single = apiServer.getDalmevanTaskList(req);
        addDisposable(single, new BaseObserver<ListBean<TaskBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<TaskBean> bean) {
                baseView.showTasks(bean);
            }

            @Override
            public void onError(int status, String msg) {
                baseView.showError(status, msg);
            }
        });
    }
}
