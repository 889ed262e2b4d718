/*
 * Binds each TeamMembersBean to a name and a check mark whose look comes from the bean's check
 * flag and status.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;

import java.util.List;

/** Team members to tick; a member already on the task (status 1) can't be ticked. */
public class SelectableMemberAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

    public SelectableMemberAdapter(List<TeamMembersBean> data) {
        super(R.layout.item_selectable_member, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamMembersBean item) {
        holder.setText(R.id.tvName, item.getUserName());
        // Any status other than 0 shows the mark ticked and disabled, whatever isCheck holds;
        // status 0 follows isCheck and stays tappable.
        holder.getView(R.id.ivCheck).setSelected(item.isCheck() || item.getStatus() != 0);
        holder.getView(R.id.ivCheck).setEnabled(item.getStatus() == 0);
    }
}
