/*
 * Binds a task's amounts and member list to an inflated layout, in one of two variants that read
 * different member lists from the same TaskRecedInfoBean. The constructor inflates the layout and
 * caches the text and list views. Each setter writes the amounts, writes the member count when its
 * list is non-null, and installs a new adapter of its kind. Each adapter renders the head image,
 * leader badge, name and pay for one member.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskRecedInfoBean;
import com.px.hfhrserplat.bean.response.TeamMembersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.NumberUtils;

/**
 * Shows a task's total amount, income and member rows, in either the team or the dalmevan variant.
 */
public class TaskMemberListView extends FrameLayout {

    public TextView totalAmountText;
    public TextView incomeText;
    public TextView memberCountText;
    public RecyclerView memberRecyclerView;

    public TaskMemberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the lookups below, which would otherwise return null.
        LayoutInflater.from(context).inflate(R.layout.layout_task_member_list_view, this, true);
        totalAmountText = findViewById(R.id.tvTaskTotalMoney);
        incomeText = findViewById(R.id.tvTeamIncome);
        memberCountText = findViewById(R.id.tvMemberNumber);
        memberRecyclerView = findViewById(R.id.memberListView);
    }

    @SuppressLint("SetTextI18n")
    public void setTeamTaskMemberData(TaskRecedInfoBean taskRecedInfoBean) {
        findViewById(R.id.text32).setVisibility(GONE);
        findViewById(R.id.tvTeamIncome).setVisibility(GONE);
        findViewById(R.id.line31).setVisibility(GONE);
        // NumberUtils strips trailing zeros from each amount, and the currency string resource is
        // appended.
        totalAmountText.setText(NumberUtils.stripZeros(taskRecedInfoBean.getTaskTotalAmount()) + getContext().getString(R.string.rmb));
        incomeText.setText(NumberUtils.stripZeros(taskRecedInfoBean.getDalmevanIncome()) + getContext().getString(R.string.rmb));
        // 队员列表
        if (taskRecedInfoBean.getHfServiceOutsourcingDetailList() != null) {
            // With a null list the count keeps whatever text it had. Three members give 3 followed
            // by 人.
            memberCountText.setText(taskRecedInfoBean.getHfServiceOutsourcingDetailList().size() + "人");
        }
        // A new layout manager and adapter are set on every call, replacing any earlier rows.
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TeamMemberAdapter memberAdapter = new TeamMemberAdapter(taskRecedInfoBean);
        memberRecyclerView.setAdapter(memberAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setDalmevanTaskMemberData(TaskRecedInfoBean taskRecedInfoBean) {
        // Reads getDalmevanTaskPersonList where the team variant reads
        // getHfServiceOutsourcingDetailList. Both are shown through one item layout.
        totalAmountText.setText(NumberUtils.stripZeros(taskRecedInfoBean.getTaskTotalAmount()) + getContext().getString(R.string.rmb));
        incomeText.setText(NumberUtils.stripZeros(taskRecedInfoBean.getDalmevanIncome()) + getContext().getString(R.string.rmb));
        // 队员列表
        if (taskRecedInfoBean.getDalmevanTaskPersonList() != null) {
            // Same null rule as the team variant: the count is left untouched when the list is
            // null.
            memberCountText.setText(taskRecedInfoBean.getDalmevanTaskPersonList().size() + "人");
        }
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DalmevanMemberAdapter memberAdapter = new DalmevanMemberAdapter(taskRecedInfoBean);
        memberRecyclerView.setAdapter(memberAdapter);
    }

    /**
     * Renders one item_task_member_view row per entry of getHfServiceOutsourcingDetailList and
     * marks the leader by role.
     */
    private static class TeamMemberAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

        public TeamMemberAdapter(TaskRecedInfoBean taskRecedInfoBean) {
            super(R.layout.item_task_member_view, taskRecedInfoBean.getHfServiceOutsourcingDetailList());
        }

        @Override
        public void convert(BaseViewHolder holder, TeamMembersBean item) {
            RoundedImageView roundedImageView = holder.getView(R.id.ivHeadImg);
            // The image URL is getHeadImg()'s in the object storage. A null head image becomes
            // the key "null".
            String image = oss.upload.OssUploader.fileUrl(item.getHeadImg());
            // Glide.with(view) ties the load to the view's lifecycle, and into() replaces any
            // pending load when a recycled row is rebound.
            Glide.with(roundedImageView)
                    .load(image)
                    .into(roundedImageView);
            // setVisible switches between visible and invisible, so the badge keeps its space in
            // the row. Role 1 shows it.
            holder.setVisible(R.id.tvFzr, item.getRole() == 1);
            holder.setText(R.id.tvName, item.getUserName());
            // Pay uses the same zero-stripping and currency suffix as the totals.
            holder.setText(R.id.tvMoney, NumberUtils.stripZeros(item.getRemuneration()) + getContext().getString(R.string.rmb));
        }
    }

    /**
     * Dalmevan rows show the tvFzr badge when getLeader() is 1, not when getRole() is.
     */
    private static class DalmevanMemberAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

        /**
         * Reads getDalmevanTaskPersonList into the same row layout as the team adapter.
         */
        public DalmevanMemberAdapter(TaskRecedInfoBean taskRecedInfoBean) {
            super(R.layout.item_task_member_view, taskRecedInfoBean.getDalmevanTaskPersonList());
        }

        @Override
        public void convert(BaseViewHolder holder, TeamMembersBean item) {
            RoundedImageView roundedImageView = holder.getView(R.id.ivHeadImg);
            String image = oss.upload.OssUploader.fileUrl(item.getHeadImg());
            Glide.with(roundedImageView)
                    .load(image)
                    .into(roundedImageView);
            // Any leader value other than 1 leaves the badge invisible.
            holder.setVisible(R.id.tvFzr, item.getLeader() == 1);
            holder.setText(R.id.tvName, item.getUserName());
            holder.setText(R.id.tvMoney, NumberUtils.stripZeros(item.getRemuneration()) + getContext().getString(R.string.rmb));
        }
    }
}
