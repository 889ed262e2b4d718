package team.manage;

import com.szzs.common.http.IBaseView;

public interface OrganView extends IBaseView {

	/**
	 * Ids of the created team, joined team, created dalmevan and joined dalmevan, in that order. An
	 * id is empty if none exists.
	 */
	void showOrgans(String id, String jionTeamId, String id1, String joinDalmevanId);
}
