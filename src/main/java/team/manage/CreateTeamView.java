/*
 * View callbacks for the team name list and the team creation result.
 */
package team.manage;

import com.szzs.common.http.IBaseView;

import java.util.List;

public interface CreateTeamView extends IBaseView {

	void showTeamNames(List<String> data);

	void showCreateResult(String result);
}
