/*
 * Handles a team's service outsourcing task. loadTaskDetails fetches the task and then, only after
 * that succeeds, the members eligible to apply. applyTask submits an application for a set of
 * members, and agreeInvite accepts an invitation with its member list. Both report the server's
 * string through showResult. Every request passes failures to showError.
 */
package team.manage;

import app.api.UserApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

public class TeamTaskPresenter extends BasePresenter<UserApi, TeamTaskView> {

	public TeamTaskPresenter(TeamTaskView baseView) {
		super(UserApi.class, baseView);
	}

	/**
	 * id selects the task detail, while belongId is captured for the later member query; the two
	 * ids serve different requests.
	 */
	public void loadTaskDetails(final String belongId, String id) {
		addDisposable(apiServer.getServiceOutsourcingDetail(new IdReqBean(id)), new BaseObserver<TaskDetailsBean>(baseView) {
			@Override
			public void onSuccess(TaskDetailsBean bean) {
				baseView.showTaskDetail(bean);

				JSONObject obj = new JSONObject();
				// belongType 0 is also the value applyTask sends, so the members listed here are
				// queried with the same belong type used when applying.
				obj.put("belongType", Integer.valueOf(0));
				obj.put("belongId", belongId);
				// This second request starts inside the first one's success callback, so a failed
				// detail load also skips the member load, and showMembers never runs before
				// showTaskDetail.
				addDisposable(apiServer.getTaskApplyMembers(obj), new BaseObserver<List<MemberBean>>(baseView) {

					@Override
					public void onSuccess(List<MemberBean> data) {
						baseView.showMembers(data);
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						baseView.showError(errorCode, errorMsg);
					}
				});
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}

	/**
	 * taskId is sent as the serviceOutsourcingId of the application; belongType is fixed to 0.
	 */
	public void applyTask(String belongId, String taskId, List<MemberBean> members) {
		ApplyTaskReqBean reqBean = new ApplyTaskReqBean();
		reqBean.setBelongType(0);
		reqBean.setBelongId(belongId);
		reqBean.setServiceOutsourcingId(taskId);
		// The member list is set as a list here, while agreeInvite turns it into a JSON
		// string first.
		reqBean.setJsonString(members);
		addDisposable(apiServer.applyTeamTask(reqBean), new BaseObserver<String>(baseView) {
			@Override
			public void onSuccess(String data) {
				baseView.showResult(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}

	/**
	 * The member list is serialized with fastjson before it is set, so the request carries it as a
	 * JSON text.
	 */
	public void agreeInvite(String id, List<MemberBean> data) {
		TeamInvateReqBean reqBean = new TeamInvateReqBean();
		reqBean.setId(id);
		reqBean.setJsonString(JSON.toJSONString(data));
		addDisposable(apiServer.agreeServiceOutsourcingInvite(reqBean), new BaseObserver<String>(baseView) {
			@Override
			public void onSuccess(String data) {
				baseView.showResult(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
