/*
 * Callbacks FriendPresenter uses to deliver a found friend and the list position of a friend just
 * added.
 */
package app.friend;

import com.px.hfhrserplat.bean.response.FriendBean;
import com.szzs.common.http.IBaseView;

/**
 * 好友view
 */
public interface FriendView extends IBaseView {

    void showFriend(FriendBean xData);

    /**
     * position arrives as the decimal string of the int passed to addFriend, e.g. 3 becomes "3".
     */
    void onFriendAdded(String position);
}
