/*
 * Binds each TeamMembersBean to a read-only row of item_task_member_info showing its user name and
 * remuneration text.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;

import java.util.List;

/** The members already on a received task and their amounts. */
public class TaskMemberInfoAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

    public TaskMemberInfoAdapter(List<TeamMembersBean> data) {
        super(R.layout.item_task_member_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamMembersBean item) {
        holder.setText(R.id.tvName, item.getUserName());
        // The remuneration is shown as the stored string, with no number formatting.
        holder.setText(R.id.tvMoney, item.getRemuneration());
    }
}
