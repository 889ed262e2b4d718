/*
 * Lists friends who can be invited into a team or a dalmevan, and sends the invitations.
 * belongType picks the endpoint pair: BelongType.TEAM uses the team-leader invite calls and
 * BelongType.DALMEVAN uses the dalmevan ones. The list endpoint returns a raw JSON string, which
 * loadFriends parses into a ListBean of FriendsBean before calling showFriends. An invite reports
 * the server's string result together with the list position it was sent for.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.px.hfhrserplat.bean.enumerate.BelongType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class FriendsPresenter extends BasePresenter<UserApi, FriendsView> {
    public FriendsPresenter(FriendsView view) {
        super(UserApi.class, view);
    }

    public void loadFriends(int belongType, String belongId, QueryReqBean req) {
        Observable<ReturnVo<String>> single = buildFriendsQuery(belongType, belongId, req);
        addDisposable(single, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                // The empty anonymous TypeReference subclass lets fastjson keep the generic
                // FriendsBean type that erasure would otherwise drop.
                ListBean<FriendsBean> friends = JSON.parseObject(result, new TypeReference<ListBean<FriendsBean>>() {
                });
                baseView.showFriends(friends);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Writes belongId into req, as teamId for 0 and as dalmevanId for 1. The caller's req is
     * changed, so a reused req keeps any id set earlier.
     */
    public Observable<ReturnVo<String>> buildFriendsQuery(int belongType, String belongId, QueryReqBean req) {
        Observable<ReturnVo<String>> single = null;
        // req is written only on the branch taken, so a team query never sets dalmevanId here.
        if (belongType == BelongType.TEAM) {
            req.setTeamId(belongId);
            single = apiServer.queryTeamLeaderInvite(req);
        } else if (belongType == BelongType.DALMEVAN) {
            req.setDalmevanId(belongId);
            single = apiServer.queryDalmevanInviteList(req);
        }
        // subscribeOn moves the request onto the io scheduler before any caller subscribes.
        return single.subscribeOn(Schedulers.io());
    }

    /**
     * 0 invites into a team and 1 into a dalmevan; position is handed back unchanged so the view
     * can update that row.
     */
    public void inviteFriend(int belongType, String belongId, String accountId, final int position) {
        Observable<ReturnVo<String>> single = null;
        // Each branch builds its own JSON body; only the id key differs, teamId or dalmevanId,
        // beside the invited accountId.
        if (belongType == BelongType.TEAM) {
            JSONObject json = new JSONObject();
            json.put("accountId", accountId);
            json.put("teamId", belongId);
            single = apiServer.addLeaderInviteTeam(json);
        } else if (belongType == BelongType.DALMEVAN) {
            JSONObject json = new JSONObject();
            json.put("accountId", accountId);
            json.put("dalmevanId", belongId);
            single = apiServer.addInviteDalmevan(json);
        }
        addDisposable(single, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                // result is the server's data string, passed through without parsing.
                baseView.showInviteResult(result, position);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
