/*
 * Loads the details of one team by id and shows them through TeamInfoView. Failures go to
 * showError.
 */
package team.manage;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class TeamInfoPresenter extends BasePresenter<UserApi, TeamInfoView> {

	public TeamInfoPresenter(TeamInfoView baseView) {
		super(UserApi.class, baseView);
	}

	public void loadTeamInfo(String id) {
		// getTeamDetail takes a JSON object rather than a bare string, so the id is wrapped under
		// the key teamId.
		JSONObject obj = new JSONObject();
		obj.put("teamId", id);
		addDisposable(apiServer.getTeamDetail(obj), new BaseObserver<TeamInfoBean>(baseView) {
			@Override
			public void onSuccess(TeamInfoBean data) {
				baseView.showTeamInfo(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
