/*
 * Loads one page of team tasks for the given query and hands the result to TaskListView.showTasks.
 * Failures go to showError.
 */
package team.manage;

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

	public void queryTasks(QueryReqBean reqBean) {
		// The caller's QueryReqBean is passed to getTeamTaskList without change, so it sets every
		// paging and filter value.
		addDisposable(apiServer.getTeamTaskList(reqBean), new BaseObserver<ListBean<TaskBean>>(baseView) {
			@Override
			public void onSuccess(ListBean<TaskBean> data) {
				baseView.showTasks(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
