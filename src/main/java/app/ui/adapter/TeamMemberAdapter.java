/*
 * Lists team members with avatar, name, role text and a leader badge; the delete icon shows only
 * when deletable is true and the member is not the leader. setMembersMarkingLeader sets each
 * member's leader flag by comparing account ids before handing the list to the adapter.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.MemberInfoBean;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

    public boolean deletable = true;

    public TeamMemberAdapter() {
        super(R.layout.rv_team_two_bottom_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberInfoBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(ivImage).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into(ivImage);

        helper.setText(R.id.tvName, item.getUserName());
        helper.setText(R.id.tvZW, item.getRole());

        helper.setVisible(R.id.ivDel, deletable && !item.isLeader());
        helper.setVisible(R.id.tvDZ, item.isLeader());

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
    }

    public void setMembersMarkingLeader(List<MemberInfoBean> members, String leaderAccountId) {
        for (MemberInfoBean member : members) {
            // A member whose account id is null or empty is never marked leader, and a null
            // leaderAccountId matches no one.
            boolean isLeader = !TextUtils.isEmpty(member.getAccountId()) && member.getAccountId().equals(leaderAccountId);
            member.setLeader(isLeader);
        }
        super.setList(members);
    }

    /**
     * Changing deletable affects only rows bound afterwards, as nothing here asks the list to
     * refresh.
     */
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
