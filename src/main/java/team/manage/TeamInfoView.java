/*
 * View callback for a single team's details.
 */
package team.manage;

import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.szzs.common.http.IBaseView;

public interface TeamInfoView extends IBaseView {

	void showTeamInfo(TeamInfoBean data);
}
