package app.task.presenter;

import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

/**
 * Receives the friends that can be picked, and hears when one has been recommended.
 */
public interface FriendsSelectView extends IBaseView {
    void showSelectableFriends(ListBean<FriendsBean> beanList);

    void onFriendRecommended();
}
