package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.MemberTaskBean;

/** Teams or squads taking a task, which a member may ask to join (tvAddTeam). */
public class TeamMemberTaskAdapter extends BaseQuickAdapter<MemberTaskBean, BaseViewHolder> {

    /** False while the user already is in a team that applied: no row can be joined. */
    public boolean selectable = true;

    public TeamMemberTaskAdapter() {
        super(R.layout.item_team_member_task);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, MemberTaskBean item) {
        holder.setText(R.id.tvTeamName, item.getName());
        holder.setText(R.id.tvAddTeam, item.getStatus() == 1 ? R.string.applyed : R.string.join_team);
        holder.getView(R.id.tvAddTeam).setEnabled(selectable && item.getStatus() != 1);
        holder.setGone(R.id.tvAddTeam, !selectable);
    }
}
