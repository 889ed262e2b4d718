/*
 * Manages the friend list for a MemberView using the local LitePal store, the FriendCache and the
 * UserApi service. loadFriends shows stored friends first and calls fetchFriends only when none
 * are stored; fetchFriends replaces the cache with the server list. Removing a friend updates the
 * view and then the cache. searchFriends returns an observable for the caller to subscribe to
 * instead of registering it here.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import friend.cache.FriendCache;
import io.reactivex.Observable;

import java.util.List;

import org.litepal.LitePal;
import io.reactivex.schedulers.Schedulers;

public class FriendListPresenter extends BasePresenter<UserApi, MemberView> {

    public FriendListPresenter(MemberView view) {
        super(UserApi.class, view);
    }

    public void removeFriend(int position, String accountId) {
        addDisposable(this.apiServer.deleteFriend(new IdReqBean(accountId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                // The position passed in is returned as a string; the cache entry is deleted only
                // after the server call succeeds.
                baseView.showRemoveResult("" + position);
                FriendCache.getInstance().deleteFriend(accountId);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void loadMember(String accountId) {
        JSONObject param = new JSONObject();
        param.put("accountId", accountId);
        addDisposable(this.apiServer.getTeamMemberDetail(param), new BaseObserver<MemberInfoBean>(baseView) {
            @Override
            public void onSuccess(MemberInfoBean data) {
                baseView.showMemberInfo(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void loadFriends() {
        List<FriendBean> list = LitePal.findAll(FriendBean.class);
        // showFriends is called even with a null or empty list, so with nothing stored the view is
        // called twice: first with that result, then with the server list if fetchFriends
        // succeeds.
        baseView.showFriends(list);
        if (list == null || list.size() <= 0) fetchFriends();
    }

    public void fetchFriends() {
        addDisposable(this.apiServer.getFriendList(), new BaseObserver<List<FriendBean>>(baseView, false) {
            @Override
            public void onSuccess(List<FriendBean> data) {
                baseView.showFriends(data);
                // Clearing before saving makes the cache match the latest server list instead of
                // adding to old entries.
                FriendCache.getInstance().clearFriends();
                FriendCache.getInstance().saveFriends(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public Observable<ReturnVo<String>> searchFriends(String keyword) {
        if (!TextUtils.isEmpty(keyword)) return this.apiServer.queryFriendSearch(keyword).subscribeOn(Schedulers.io());
        else return Observable.create(emitter -> {
            List<FriendBean> list = LitePal.findAll(FriendBean.class);
            ReturnVo<String> vo = new ReturnVo<>();
            vo.setCode(ReturnVo.SUCCESS);
            vo.setData(JSON.toJSONString(list));
            emitter.onNext(vo);
        });
    }
}
