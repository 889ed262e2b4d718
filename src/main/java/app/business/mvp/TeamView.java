/*
 * Callbacks for a team screen: team info, one member's info, a status change given as an int, and
 * a quit event carrying a list position.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.szzs.common.http.IBaseView;

public interface TeamView extends IBaseView {

    void onTeamStatusChanged(int status);

    void onQuitTeam(int position);


    /**
     * 获取团队信息
     */
    void showTeamInfo(TeamInfoBean teamInfoBean);


    /**
     * 获取个人信息
     */
    void showMemberInfo(MemberInfoBean memberInfoBean);

}
