/*
 * Binds each flexible-work invitation record like the application list does, but here the status
 * also decides whether the row can be answered. Only a WAIT_DEAL invitation shows the agree and
 * refuse buttons, and its label uses the dcl string instead of the status's own text. Every other
 * status hides both buttons and shows its own text.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FlexibleApplyTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 灵活用工 - 邀约记录
 *
 */
public class FlexibleInviteRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public FlexibleInviteRecordAdapter() {
        super(R.layout.item_flexible_invite_record_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvTime, item.getCreateDate());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvAddress, item.getAddress());

        FlexibleApplyTaskStatus taskStatus = FlexibleApplyTaskStatus.getTaskStatus(item.getStatus());
        // The color still comes from the status when the text is replaced, so a pending row keeps
        // WAIT_DEAL's color.
        helper.setText(R.id.tvStatus, (taskStatus == FlexibleApplyTaskStatus.WAIT_DEAL ? R.string.dcl : taskStatus.getText()));
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
        helper.setGone(R.id.tvAgree, taskStatus != FlexibleApplyTaskStatus.WAIT_DEAL);
        helper.setGone(R.id.tvRefuse, taskStatus != FlexibleApplyTaskStatus.WAIT_DEAL);

        // The row at position getItemCount() - 1 hides its divider while keeping its space.
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // 首项、末项与中间项使用不同的背景
        Drawable drawable;
        // A single row takes the first-row drawable, since position 0 is checked before the last
        // position.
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
