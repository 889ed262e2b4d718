package app.presenter.member;

import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/** The hsz friends list: load, search by keyword, remove, a friend's details. */
public class FriendListPresenter extends BasePresenter<UserApi, FriendListView> {

    public FriendListPresenter(FriendListView view) {
        super(UserApi.class, view);
    }

    public void loadFriends() {
        addDisposable(apiServer.getFriendList(), new ViewObserver<java.util.List<FriendBean>>(baseView, d -> baseView.showFriends(d)));
    }

    /** The search answers the matching friends as a JSON array. */
    public void searchFriends(String keyword) {
        addDisposable(apiServer.queryFriendSearch(keyword),
                new ViewObserver<String>(baseView, d -> baseView.showFriends(JSON.parseArray(d, FriendBean.class))));
    }

    /** Removes the friend (idx is the friendship's id). */
    public void deleteFriend(int position, String idx, String userId) {
        addDisposable(apiServer.deleteFriend(new IdReqBean(idx)), new ViewObserver<String>(baseView, d -> baseView.showFriendDeleted(position, userId)));
    }

    public void fetchMemberInfo(String accountId) {
        JSONObject body = new JSONObject();
        body.put("accountId", accountId);
        addDisposable(apiServer.getTeamMemberDetail(body), new ViewObserver<MemberInfoBean>(baseView, d -> baseView.showMemberInfo(d)));
    }
}
