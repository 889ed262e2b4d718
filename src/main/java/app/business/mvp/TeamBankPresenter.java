/*
 * Loads two bank-related records through UserApi: a team's wallet, keyed by teamId in a JSON body,
 * and a dalmevan's bank info, keyed by a bare id. The requests are independent. Each result has
 * its own TeamBankView callback, and both send failures to showError.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class TeamBankPresenter extends BasePresenter<UserApi, TeamBankView> {
    public TeamBankPresenter(TeamBankView view) {
        super(UserApi.class, view);
    }

    /**
     * The id goes to queryDalmevanBankInfo as it is. It is not wrapped in a JSON body like the
     * teamId in fetchWallet.
     */
    public void fetchBankInfo(String dalmevanId) {
        addDisposable(apiServer.queryDalmevanBankInfo(dalmevanId), new BaseObserver<DalmevanBankBean>(baseView) {
            @Override
            public void onSuccess(DalmevanBankBean res) {
                baseView.showBankInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void fetchWallet(String teamId) {
        JSONObject obj = new JSONObject();
        obj.put("teamId", teamId);
        // The getTeamBankCardDetail response is read as a TeamWalletBean and shown as the wallet.
        addDisposable(apiServer.getTeamBankCardDetail(obj), new BaseObserver<TeamWalletBean>(baseView) {
            @Override
            public void onSuccess(TeamWalletBean res) {
                baseView.showWallet(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
