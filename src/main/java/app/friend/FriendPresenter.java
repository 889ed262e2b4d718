/*
 * Sends two friend requests through UserApi, adding a friend by id and looking up an account by
 * mobile phone, each as a one-key JSONObject body, and routes the result to FriendView. Each
 * subscription is registered via BasePresenter's addDisposable, and server errors go to showError
 * with their status code.
 */
package app.friend;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * 好友Presenter
 */
public class FriendPresenter extends BasePresenter<UserApi, FriendView> {

    public FriendPresenter(FriendView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * 添加好友
     * @param position 位置
     * @param id 用户id
     */
    public void addFriend(int position, String id) {
        // position is not sent to the server; it is only echoed back as a string to onFriendAdded,
        // so the view gets back the row it passed in.
        JSONObject param = new JSONObject();
        param.put("friendId", id);
        addDisposable(apiServer.addFriend(param), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String xR) {
                baseView.onFriendAdded(position + "");
            }

            @Override
            public void onError(int status, String errorMsg) {
                baseView.showError(status, errorMsg);
            }
        });
    }

    /**
     * 通过手机号查询好友
     * @param mobilePhone 手机号
     */
    public void searchFriendByPhone(String mobilePhone) {
        JSONObject param = new JSONObject();
        param.put("mobilePhone", mobilePhone);
        addDisposable(apiServer.getFriendAccountDetail(param), new BaseObserver<FriendBean>(baseView) {
            @Override
            public void onSuccess(FriendBean xData) {
                // The returned FriendBean goes unchanged to the view.
                baseView.showFriend(xData);
            }

            @Override
            public void onError(int status, String errorMsg) {
                baseView.showError(status, errorMsg);
            }
        });
    }
}
