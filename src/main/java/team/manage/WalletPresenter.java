/*
 * Loads wallet data for the wallet screen. loadTeamWallet fetches a team's bank card details.
 * loadDalmevanWallet starts two requests for the same id at the same time: the dalmevan wallet and
 * the team wallet detail. Each result goes to its own WalletView callback, and every failure goes
 * to showError.
 */
package team.manage;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class WalletPresenter extends BasePresenter<UserApi, WalletView> {


	public WalletPresenter(WalletView baseView) {
		super(UserApi.class, baseView);
	}

	/**
	 * The id is wrapped under teamId, as getTeamBankCardDetail takes a JSON object.
	 */
	public void loadTeamWallet(String id) {
		JSONObject object = new JSONObject();
		object.put("teamId", id);
		addDisposable(apiServer.getTeamBankCardDetail(object), new BaseObserver<TeamWalletBean>(baseView) {
			@Override
			public void onSuccess(TeamWalletBean data) {
				baseView.showTeamWallet(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}

	public void loadDalmevanWallet(final String id) {
		// Here the id is passed bare to getTeamWalletById, while loadTeamWalletDetail wraps the
		// same id under teamId. Both results can come back in either order.
		addDisposable(apiServer.getTeamWalletById(id), new BaseObserver<DalmevanWalletBean>(baseView) {
			@Override
			public void onSuccess(DalmevanWalletBean data) {
				baseView.showDalmevanWallet(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});

		// Starts at once, without waiting for the dalmevan wallet result.
		loadTeamWalletDetail(id);
	}

	/**
	 * Final, so subclasses cannot replace the detail load that loadDalmevanWallet relies on.
	 */
	public final void loadTeamWalletDetail(String id) {
		JSONObject object = new JSONObject();
		object.put("teamId", id);
		// A failure here reaches showError on its own, separate from any error of the dalmevan
		// wallet request.
		addDisposable(apiServer.getTeamWallet(object), new BaseObserver<TeamWalletBean>(baseView) {
			@Override
			public void onSuccess(TeamWalletBean data) {
				baseView.showTeamWalletDetail(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
