/*
 * Callbacks from FriendListPresenter: the friend list, the removed row position as a string, and
 * member details.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface MemberView extends IBaseView {
    void showFriends(List<FriendBean> data);
    void showRemoveResult(String position);
    void showMemberInfo(MemberInfoBean data);
}
