package app.presenter.member;

import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/** The hsz friends list. */
public interface FriendListView extends IBaseView {
    void showFriends(List<FriendBean> list);

    /** The friend at position was removed; userId is their IM account. */
    void showFriendDeleted(int position, String userId);

    void showMemberInfo(MemberInfoBean bean);
}
