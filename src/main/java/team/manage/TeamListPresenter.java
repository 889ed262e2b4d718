/*
 * Handles the team list screen with three independent requests: querying a page of teams, adding a
 * team friend, and applying to join a team. Each request wraps the team id, or uses the caller's
 * query bean, and sends the outcome to one TeamListView callback. joinTeam is the only method that
 * treats one error code on its own instead of reporting it through showError.
 */
package team.manage;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TeamListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TeamListPresenter extends BasePresenter<UserApi, TeamListView> {

	public TeamListPresenter(TeamListView baseView) {
		super(UserApi.class, baseView);
	}

	/**
	 * Sends the team id to addTeamFriend and passes its string result to onTeamFriendAdded.
	 */
	public void addTeamFriend(String teamId) {
		// The team id travels in a JSON object under the key teamId, the same shape joinTeam uses.
		JSONObject object = new JSONObject();
		object.put("teamId", teamId);
		addDisposable(apiServer.addTeamFriend(object), new BaseObserver<String>(baseView) {
			@Override
			public void onSuccess(String data) {
				baseView.onTeamFriendAdded(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}

	/**
	 * joinType is not sent to applyTeam; it is kept only so that the success callback can hand it
	 * back to the view.
	 */
	public void joinTeam(final String teamId, final int joinType) {
		JSONObject object = new JSONObject();
		object.put("teamId", teamId);
		addDisposable(apiServer.applyTeam(object), new BaseObserver<String>(baseView) {
			@Override
			public void onSuccess(String data) {
				// The string returned by the server is dropped, and the view is told only which
				// joinType succeeded.
				baseView.showJoinSuccess(joinType);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				// error code 1020 is handed to the view with the team id instead of an error message
				if (errorCode == 1020) {
					baseView.showJoinDalmevan(teamId);
				} else {
					baseView.showError(errorCode, errorMsg);
				}
			}
		});
	}

	public void queryTeams(QueryReqBean reqBean) {
		// The query bean goes to getTeamIndex as given, and the page comes back through
		// showTeamList.
		addDisposable(apiServer.getTeamIndex(reqBean), new BaseObserver<ListBean<TeamListBean>>(baseView) {
			@Override
			public void onSuccess(ListBean<TeamListBean> data) {
				baseView.showTeamList(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
