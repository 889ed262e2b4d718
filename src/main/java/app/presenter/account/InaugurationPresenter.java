/*
 * Loads pages of hsz tasks from two endpoints with the caller's query. Both deliver to the same
 * showTaskList callback, so the callback alone does not tell the view which hall answered.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** The hsz task halls: flexible-work tasks and recruit tasks. */
public class InaugurationPresenter extends BasePresenter<UserApi, InaugurationView> {

    public InaugurationPresenter(InaugurationView view) {
        super(UserApi.class, view);
    }

    /**
     * Flexible-work hall: getFlexibleTasks.
     */
    public void loadTaskList(QueryReqBean query) {
        addDisposable(apiServer.getFlexibleTasks(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.showTaskList(d)));
    }

    /**
     * Recruit hall: same query and reply types, but the getRecruitTasks endpoint.
     */
    public void loadTasks(QueryReqBean query) {
        addDisposable(apiServer.getRecruitTasks(query), new ViewObserver<ListBean<TaskBean>>(baseView, d -> baseView.showTaskList(d)));
    }
}
