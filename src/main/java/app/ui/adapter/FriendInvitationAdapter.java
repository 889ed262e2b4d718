/*
 * Binds a friend row with an avatar, a name, an invite button and a non-scrolling horizontal strip
 * of the friend's work types. The button's label, color, size and enabled state follow the
 * friend's invitation flag. The role given to the constructor picks the button wording and which
 * membership flag counts as joined. The membership check runs after the invitation branches, so a
 * joined friend's button ends as the disabled added label whatever the invitation flag says.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendsBean;

public class FriendInvitationAdapter extends BaseQuickAdapter<FriendsBean, BaseViewHolder> {
    /**
     * Role 0 or 1 gives the invitation wording and any other value gives the tj wording; the
     * membership check below maps roles to flags.
     */
    public int role;

    public FriendInvitationAdapter(int role) {
        super(R.layout.item_team_leader_invitation_friends_item);
        this.role = role;
    }

    @Override
    public void convert(BaseViewHolder helper, FriendsBean item) {
        // The avatar key is loaded from the object storage, and the default head shows while the image
        // loads.
        Glide.with(this.getContext()).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.ivHead));//头像
        helper.setText(R.id.tvName, item.getUserName());
        TextView tvInvitation = helper.getView(R.id.tvInvitation);//邀请
        // Flag 1 shows a small disabled label: yyq for roles 0 and 1, ytj for any other role.
        if (item.getIsInvitation() == 1) {
            int stringRes = R.string.ytj;
            int i = this.role;
            if (i != 1 && i != 0) {
                stringRes = R.string.ytj;
            } else {
                stringRes = R.string.yyq;
            }

            tvInvitation.setText(stringRes);
            tvInvitation.setTextColor(getContext().getColor(R.color.white90));
            tvInvitation.setTextSize(12);
            tvInvitation.setEnabled(false);
        } else if (item.getIsInvitation() == 2) {
            tvInvitation.setText(R.string.applyed);
            tvInvitation.setTextColor(getContext().getColor(R.color.white90));
            tvInvitation.setTextSize(12);
            tvInvitation.setEnabled(false);
        } else {
            int i = this.role;
            if (i != 1 && i != 0) {
                tvInvitation.setText(R.string.tj);
            } else {
                tvInvitation.setText(R.string.invitation);
            }

            tvInvitation.setTextColor(getContext().getColor(R.color.color_38B1BF));
            tvInvitation.setTextSize(16);
            tvInvitation.setEnabled(true);
        }
        // Roles 0 and 2 check team membership, and roles 1 and 3 check dalmevan membership. Any
        // other role never reaches the joined state.
        boolean isInvited = false;
        if (this.role == 0 || this.role == 2) {
            isInvited = item.getIsJoinTeam() == 1;
        } else if (this.role == 1 || this.role == 3) {
            isInvited = item.getIsJoinDalmevan() == 1;
        }
        if (isInvited) {
            tvInvitation.setText(R.string.added);
            tvInvitation.setTextColor(getContext().getColor(R.color.white90));
            tvInvitation.setTextSize(12);
            tvInvitation.setEnabled(false);
        }

        //行业
        {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // Horizontal scrolling is turned off so the strip of work types cannot be swiped
            // inside the row.
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutmanager);
            // A new layout manager and adapter are built on every bind, so a recycled row never
            // keeps the previous friend's work types.
            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dalmevan_list_indutry_text, item.getWorkType()) {
                @Override
                public void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tvText, item);
                }
            });
        }
    }
}
