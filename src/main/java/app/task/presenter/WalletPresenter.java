/*
 * Loads wallet data for a dalmevan group and for a team into three separate view callbacks.
 * loadDalmevanWallet fires two independent requests, the group wallet and the wallet summary, so
 * their replies can arrive in either order, and if both fail showError is called twice.
 * loadTeamWallet and loadTeamWalletSummary each send their id in a JSON body under the dalmevanId
 * key.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class WalletPresenter extends BasePresenter<UserApi, WalletView> {
    public WalletPresenter(WalletView view) {
        super(UserApi.class, view);
    }

    public void loadDalmevanWallet(String groupId) {
        // groupId is passed bare here but wrapped as dalmevanId for the summary call.
        Observable<ReturnVo<DalmevanWalletBean>> singleDalmevanWallet = apiServer.getGroupWallet(groupId);

        addDisposable(singleDalmevanWallet, new BaseObserver<DalmevanWalletBean>(baseView) {
            @Override
            public void onSuccess(DalmevanWalletBean data) {
                baseView.showDalmevanWallet(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
        // This runs once the first request is queued, not after it succeeds, so the summary loads
        // even when the group wallet call fails.
        loadTeamWalletSummary(groupId);
    }

    /**
     * The server reads the id from the dalmevanId key, so the team id is sent under that name.
     */
    public void loadTeamWallet(String teamId) {
        JSONObject json = new JSONObject();
        json.put("dalmevanId", teamId);
        // The team wallet comes from the bank card detail endpoint, while the summary uses
        // getDalmevanWallet; both map to TeamWalletBean.
        Observable<ReturnVo<TeamWalletBean>> singleTeamWallet = apiServer.getDalmevanBankCardDetail(json);

        addDisposable(singleTeamWallet, new BaseObserver<TeamWalletBean>(baseView) {
            @Override
            public void onSuccess(TeamWalletBean data) {
                baseView.showTeamWallet(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Can also be called alone to refresh only the summary without reloading the dalmevan wallet.
     */
    public void loadTeamWalletSummary(String groupId) {
        JSONObject json = new JSONObject();
        json.put("dalmevanId", groupId);
        Observable<ReturnVo<TeamWalletBean>> singleTeamWallet = apiServer.getDalmevanWallet(json);
        addDisposable(singleTeamWallet, new BaseObserver<TeamWalletBean>(baseView) {
            @Override
            public void onSuccess(TeamWalletBean data) {
                baseView.showTeamWalletSummary(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
