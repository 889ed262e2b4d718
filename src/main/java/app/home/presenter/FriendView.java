/*
 * Receives a friend search result and the list position of a friend just added.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.FriendBean;
import com.szzs.common.http.IBaseView;

public interface FriendView extends IBaseView {
    void showFriend(FriendBean friendBean);

    void onFriendAdded(int position);
}
