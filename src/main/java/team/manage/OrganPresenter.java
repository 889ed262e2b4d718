/*
 * Fetches the organ list and reduces it to four ids, one for each TeamType case checked, then
 * passes them to OrganView.showOrgans. An entry whose type maps to none of the four cases is
 * skipped. A null or empty list still produces a call, with all four ids empty.
 */
package team.manage;

import app.api.UserApi;

import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

public class OrganPresenter extends BasePresenter<UserApi, OrganView> {

	public OrganPresenter(OrganView baseView) {
		super(UserApi.class, baseView);
	}

	public void loadOrgans() {

		addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
			@Override
			public void onSuccess(List<OrganBean> data) {
				// Each id starts empty, so any type absent from the response reaches the view as
				// an empty string rather than null.
				String createTeam = "";
				String jionTeam = "";
				String createBand = "";
				String joinBand = "";
				if (data != null && !data.isEmpty()) {
					// If several entries map to the same type, the later entry's id overwrites the
					// earlier one. For example, an entry of CREATE_TEAM with id a and one of
					// JOIN_DALMEVAN with id b give showOrgans(a, "", "", b).
					for (OrganBean bean : data) {
						TeamType teamType = TeamType.getType(bean.getType());
						if (teamType == TeamType.CREATE_TEAM) {
							createTeam = bean.getId();

						} else if (teamType == TeamType.JOIN_TEAM) {
							jionTeam = bean.getId();

						} else if (teamType == TeamType.CREATE_DALMEVAN) {
							createBand = bean.getId();

						} else if (teamType == TeamType.JOIN_DALMEVAN) {
							joinBand = bean.getId();
						}
					}
				}
				baseView.showOrgans(createTeam, jionTeam, createBand, joinBand);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
