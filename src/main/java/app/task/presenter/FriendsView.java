/*
 * Receives a parsed friends page, and each invite's raw result with the list position it was sent
 * for.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

public interface FriendsView extends IBaseView {
    void showFriends(ListBean<FriendsBean> beanList);

    void showInviteResult(String result, int position);
}
