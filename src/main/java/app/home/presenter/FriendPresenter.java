/*
 * Looks up a user by mobile phone number and sends a friend request, each through its own UserApi
 * call whose result goes to FriendView. The two calls share no state: addFriend does not reuse the
 * search result and takes the friend id from its caller.
 */
package app.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class FriendPresenter extends BasePresenter<UserApi, FriendView> {
    public FriendPresenter(FriendView baseView) {
        super(UserApi.class, baseView);
    }

    public void searchFriend(String phoneNumber) {
        // The request body is a JSON object with the single key mobilePhone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobilePhone", phoneNumber);
        addDisposable(apiServer.getFriendAccountDetail(jsonObject), new BaseObserver<FriendBean>(baseView) {
            @Override
            public void onSuccess(FriendBean data) {
                baseView.showFriend(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * position is never sent; it is only echoed back to onFriendAdded, and the server's reply
     * string is dropped.
     */
    public void addFriend(int position, String friendId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("friendId", friendId);
        addDisposable(apiServer.addFriend(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onFriendAdded(position);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
