/*
 * View contract for friends: receives FriendsBean entries wrapped in a ListBean, or a call to show
 * the empty state.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

public interface FriendsView extends IBaseView {
    void showFriends(ListBean<FriendsBean> friendsBean);

    void showEmpty();
}
