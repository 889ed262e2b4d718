package app.task.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for picking members and handling applications for a team or dalmevan.
 */
public class TeamApplyPresenter extends BasePresenter<UserApi, FriendsSelectView> {

    public TeamApplyPresenter(FriendsSelectView onView) {
        super(UserApi.class, onView);
    }

    /**
     * 加载队员列表
     */
    public void loadFriends(int type, String organId, QueryReqBean module) {
        addDisposable(buildFriendsRequest(type, organId, module),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onError(int code, String msg) {
                        TeamApplyPresenter.this.baseView.showError(code, msg);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The success body is a raw string, parsed here. The anonymous
                        // TypeReference subclass keeps the generic ListBean<FriendsBean> type for
                        // fastjson at runtime.
                        final ListBean<FriendsBean> friendsBean = JSON.parseObject(
                                bean, new TypeReference<ListBean<FriendsBean>>() {
                                });
                        TeamApplyPresenter.this.baseView.showSelectableFriends(friendsBean);
                    }
                });
    }

    /**
     * Type 2 queries team recommendations and type 3 queries dalmevan recommendations. The id field
     * is written into the caller's module object.
     */
    public Observable<ReturnVo<String>> buildFriendsRequest(int type, String organId, QueryReqBean module) {
        Observable<ReturnVo<String>> facotRequest = null;
        if (type == 2) {
            // The organId goes in as teamId for teams and as dalmevanId for warbands below.
            module.setTeamId(organId);
            facotRequest = apiServer.queryTeamMemberRecommendList(module);
        } else if (type == 3) {
            module.setDalmevanId(organId);
            facotRequest = apiServer.queryDalmevanMemberRecommendList(module);
        }
        return facotRequest.subscribeOn(Schedulers.io());
    }

    /**
     * Recommends a friend to a team (type 2) or dalmevan (type 3)
     */
    public void recommendFriend(int type, String id, String applyId) {
        Observable<ReturnVo<String>> faction = null;
        // Both types send applyId. They differ in the id key, teamId or dalmevanId, and in the
        // endpoint.
        final JSONObject object = new JSONObject();
        if (type == 2) {
            object.put("applyId", applyId);
            object.put("teamId", id);
            faction = apiServer.addMemberRecommendTeam(object);
        } else if (type == 3) {
            object.put("applyId", applyId);
            object.put("dalmevanId", id);
            faction = apiServer.addMemberRecommend(object);
        }
        addDisposable(faction, new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                TeamApplyPresenter.this.baseView.showError(code, msg);
            }

            // Success goes to onFriendRecommended, and the screen reloads the list.
            @Override
            public void onSuccess(String bean) {
                TeamApplyPresenter.this.baseView.onFriendRecommended();
            }
        });
    }
}
