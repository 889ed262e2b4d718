package app.presenter.account;

import com.px.hszserplat.bean.response.TeamMembersBean;

import java.util.List;
import com.szzs.common.http.IBaseView;

/** The members of a team or squad to pick from for an outsourcing task. */
public interface TeamMembersView extends IBaseView {
    void showTeamMembers(List<TeamMembersBean> members);
}
