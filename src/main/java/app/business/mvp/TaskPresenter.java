package app.business.mvp;

import app.api.UserApi;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;

public class TaskPresenter extends BasePresenter<UserApi, TaskListView> {

    public TaskPresenter(TaskListView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * teamId is written into param as the team id when type is 0 and as the dalmevan id when type
     * is 1. The caller's bean keeps that id afterwards. param must not be null for types 0 and 1.
     */
    public void loadTasks(int type, String teamId, final QueryReqBean param) {
        Observable<ReturnVo<ListBean<TaskBean>>> request = null;
        if (type == 0) {
            param.setTeamId(teamId);
            request = apiServer.queryTeamNotArrivedTask(param);
        } else if (type == 1) {
            param.setDalmevanId(teamId);
            request = apiServer.getDalmevanNotArrivedList(param);
        }
        // Any type other than 0 or 1 returns here with no request, so the view gets neither
        // showTaskList nor showError.
        if (request == null) {
            return;
        }
        addDisposable(request,
                new BaseObserver<ListBean<TaskBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<TaskBean> listBean) {
                        baseView.showTaskList(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
