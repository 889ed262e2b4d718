/*
 * Binds recruitment invitation records: the fixed texts first, then the mapped
 * RecruitTaskApplyStatus drives the label, its color, the agree and refuse buttons and the
 * resume-submitted marker. A WAIT_DEAL invitation shows the dcl label and both buttons. Other
 * statuses show their own text with no buttons.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.RecruitTaskApplyStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 招工 - 邀约记录
 *
 */
public class RecruitInviteRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public RecruitInviteRecordAdapter() {
        super(R.layout.item_flexible_invite_record_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvTime, item.getCreateDate());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvAddress, item.getAddress());

        RecruitTaskApplyStatus taskStatus = RecruitTaskApplyStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, (taskStatus == RecruitTaskApplyStatus.WAIT_DEAL ? R.string.dcl : taskStatus.getText()));
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
        helper.setGone(R.id.tvAgree, taskStatus != RecruitTaskApplyStatus.WAIT_DEAL);
        helper.setGone(R.id.tvRefuse, taskStatus != RecruitTaskApplyStatus.WAIT_DEAL);
        // Compares status codes: the marker shows for QYF_AUDIT and for every status whose code is
        // at least QYF_AUDIT's, and is gone for lower codes. The numeric order of the codes
        // therefore decides which statuses show it.
        helper.setGone(R.id.tvResumeSubmitted, taskStatus.getStatus() < RecruitTaskApplyStatus.QYF_AUDIT.getStatus());
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // 首项、末项与中间项使用不同的背景
        Drawable drawable;
        // A single row gets the first-row drawable, since position 0 is tested first.
        if (helper.getBindingAdapterPosition() == 0) {
            drawable = DrawableFactory.createBottomRoundedDrawable(getContext());
            helper.itemView.setBackground(drawable);
        } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            drawable = DrawableFactory.createTopRoundedDrawable(getContext());
            helper.itemView.setBackground(drawable);
        } else {
            drawable = DrawableFactory.createRippleDrawable(getContext());
            helper.itemView.setBackground(drawable);
        }
    }
}
