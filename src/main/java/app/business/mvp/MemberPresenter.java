/*
 * Loads paged friend lists and sends invite and recommend requests for a team or a dalmevan
 * through UserApi, reporting the results to a FriendsView. Each public method builds its request,
 * either the caller's QueryReqBean or a two-key fastjson body, and passes it to addDisposable
 * together with an anonymous BaseObserver. All four list loaders end in showFriends, all six
 * invite and recommend calls end in showEmpty, and every failure goes to showError with the code
 * and message unchanged. The class keeps no state of its own beyond the inherited apiServer and
 * baseView, and no method depends on another having run first.
 */
package app.business.mvp;

import app.api.UserApi;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

/**
 * The type arguments fix apiServer to UserApi and baseView to FriendsView for every method below.
 */
public class MemberPresenter extends BasePresenter<UserApi, FriendsView> {

    public MemberPresenter(FriendsView baseView) {
        // Passes UserApi.class, which matches the first type argument, to the base constructor
        // along with the view.
        super(UserApi.class, baseView);
    }

    /*
    队长的好友
    */
    public void loadTeamInviteFriends(QueryReqBean reqBean) {
        // Calls the team-leader invite list endpoint. reqBean goes out as the caller built it, so
        // paging and filter fields must already be set.
        addDisposable(apiServer.getTeamLeaderInviteList(reqBean),
                new BaseObserver<ListBean<FriendsBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<FriendsBean> listBean) {
                        // The page is passed whole to the same showFriends that the other three
                        // loaders use, so the call itself does not say which list it holds.
                        baseView.showFriends(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures reach showError with the code and message as BaseObserver
                        // supplied them. Nothing is retried here.
                        baseView.showError(code, msg);
                    }
                });
    }

    /*
    成员的好友
    */
    public void loadTeamRecommendFriends(QueryReqBean reqBean) {
        // Same flow as loadTeamInviteFriends, but against the team member recommend list endpoint.
        addDisposable(apiServer.getTeamMemberRecommendList(reqBean),
                new BaseObserver<ListBean<FriendsBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<FriendsBean> listBean) {
                        baseView.showFriends(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /*
    成员的好友
    */
    public void loadDalmevanRecommendFriends(QueryReqBean reqBean) {
        // Dalmevan counterpart of loadTeamRecommendFriends. Only the endpoint differs.
        addDisposable(apiServer.getDalmevanMemberRecommendList(reqBean),
                new BaseObserver<ListBean<FriendsBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<FriendsBean> listBean) {
                        baseView.showFriends(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    /*
    大U主的好友
    */
    public void loadDalmevanInviteFriends(QueryReqBean reqBean) {
        // Like the other loaders, this delivers FriendsBean pages into showFriends.
        addDisposable(apiServer.getDalmevanInviteFriends(reqBean),
                new BaseObserver<ListBean<FriendsBean>>(baseView) {
                    @Override
                    public void onSuccess(ListBean<FriendsBean> listBean) {
                        baseView.showFriends(listBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Invites the friend to the dalmevan.
    public void inviteToDalmevan(String dalmevanID, String accountID) {
        // Body keys are case-sensitive. These calls send "dalmevanId", "teamId" and "accountId",
        // while TeamInfoPresenter sends "teamID" and "dalmevanID". Keep the spelling each endpoint
        // uses.
        JSONObject json = new JSONObject();
        json.put("dalmevanId", dalmevanID);
        json.put("accountId", accountID);
        // The String the server returns on success is never read. showEmpty is the only success
        // signal the view gets.
        addDisposable(apiServer.addInviteDalmevan(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Invites the friend to the team.
    public void inviteToTeam(String teamID, String accountID) {
        JSONObject json = new JSONObject();
        json.put("teamId", teamID);
        json.put("accountId", accountID);
        // inviteToTeam and inviteToTeamHsz send the same two keys with the same values. Only the
        // endpoint differs.
        addDisposable(apiServer.addLeaderInviteTeam(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Invites the friend to the team through the hsz endpoint.
    public void inviteToTeamHsz(String teamId, String accountID) {
        JSONObject json = new JSONObject();
        json.put("teamId", teamId);
        json.put("accountId", accountID);
        addDisposable(apiServer.addHszLeaderInviteTeam(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Invites the friend to the dalmevan through the hsz endpoint.
    public void inviteToDalmevanHsz(String dalmevanId, String accountID) {
        JSONObject json = new JSONObject();
        json.put("dalmevanId", dalmevanId);
        json.put("accountId", accountID);
        // The body matches inviteToDalmevan key for key. Only the hsz endpoint differs.
        addDisposable(apiServer.addHszInviteDalmevan(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Recommends the friend to the dalmevan.
    public void recommendToDalmevan(String dalmevanId, String applyID) {
        JSONObject json = new JSONObject();
        json.put("dalmevanId", dalmevanId);
        // The second key here is "applyId", not the "accountId" used by the invite calls, so this
        // id goes out under a different name.
        json.put("applyId", applyID);
        addDisposable(apiServer.addMemberRecommend(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    // Recommends the friend to the team.
    public void recommendToTeam(String teamId, String applyID) {
        JSONObject json = new JSONObject();
        // The team variant pairs "teamId" with "applyId". Like the dalmevan recommend, it sends no
        // "accountId".
        json.put("teamId", teamId);
        json.put("applyId", applyID);
        addDisposable(apiServer.addMemberRecommendTeam(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        // Successful recommends and invites both land in showEmpty, so the view
                        // cannot tell from this call which action finished.
                        baseView.showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
