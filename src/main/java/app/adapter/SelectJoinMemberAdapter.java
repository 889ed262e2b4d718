/*
 * Shows team members with a check mark and keeps one chosen position; setSelectedPosition rebinds
 * every row so only that row's mark is selected.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;

import java.util.List;

/** The members of a task, one of whom is chosen (the task leader). */
public class SelectJoinMemberAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

    /**
     * -1 means nothing is chosen.
     */
    public int selectedPosition = -1;

    public SelectJoinMemberAdapter(List<TeamMembersBean> data) {
        super(R.layout.item_selectable_member, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamMembersBean item) {
        holder.setText(R.id.tvName, item.getUserName());
        // The mark follows the item's list position, not the member object.
        holder.getView(R.id.ivCheck).setSelected(getItemPosition(item) == selectedPosition);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** The chosen member, or null. */
    public TeamMembersBean getSelectedMember() {
        // Any position outside the list, such as the starting -1 or one left after the data
        // shrank, yields null.
        return selectedPosition < 0 || selectedPosition >= getData().size() ? null : getData().get(selectedPosition);
    }
}
