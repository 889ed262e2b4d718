package team.manage;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TeamListBean;
import com.szzs.common.http.IBaseView;

/**
 * Receives team lists, join outcomes and the result of addTeamFriend.
 */
public interface TeamListView extends IBaseView {

	void showTeamList(ListBean<TeamListBean> data);
	void onTeamFriendAdded(String data);
	void showJoinDalmevan(String data);
	void showJoinSuccess(int joinType);
}
