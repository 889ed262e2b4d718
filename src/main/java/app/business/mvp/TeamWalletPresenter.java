/*
 * Fetches bank card wallet details for either a team or a Dalmevan and passes the result to a
 * TeamWalletView. Both methods wrap the id in a fastjson JSONObject and send it to their own
 * endpoint. Both report through the same showTeamWallet or showError callbacks.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TeamWalletPresenter extends BasePresenter<UserApi, TeamWalletView> {
    public TeamWalletPresenter(TeamWalletView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Sends the id under the teamId key to the team bank card endpoint.
     */
    public void loadTeamWallet(String teamId) {
        JSONObject request = new JSONObject();
        request.put("teamId", teamId);

        addDisposable(apiServer.getTeamBankCardDetail(request),
                new BaseObserver<TeamWalletBean>(baseView) {
                    @Override
                    public void onSuccess(TeamWalletBean bean) {
                        baseView.showTeamWallet(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /**
     * Sends the id under the dalmevanId key to a separate endpoint, but returns the same
     * TeamWalletBean type.
     */
    public void loadDalmevanWallet(String dalmevanId) {
        JSONObject request = new JSONObject();
        request.put("dalmevanId", dalmevanId);

        addDisposable(apiServer.getDalmevanBankCardDetail(request),
                new BaseObserver<TeamWalletBean>(baseView) {
                    @Override
                    public void onSuccess(TeamWalletBean bean) {
                        // Both wallet kinds arrive through one callback, so the view shows them
                        // the same way.
                        baseView.showTeamWallet(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
