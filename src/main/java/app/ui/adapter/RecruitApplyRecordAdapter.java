/*
 * Binds recruitment application records into the layout the flexible application list uses, with
 * the status text and color taken from RecruitTaskApplyStatus. Unlike that list, it shows the
 * resume-submitted view on every row. The divider and background follow the row's position.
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
 * 招工 - 报名记录
 *
 */
public class RecruitApplyRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public RecruitApplyRecordAdapter() {
        super(R.layout.item_flexible_apply_record_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvTime, item.getCreateDate());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvAddress, item.getAddress());

        // The mapped status supplies both the text and the color resource, so the two cannot
        // disagree for one record.
        RecruitTaskApplyStatus taskStatus = RecruitTaskApplyStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, taskStatus.getText());
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
        // Rows are reused, so the view is set visible on each bind, not only once.
        helper.setGone(R.id.tvResumeSubmitted, false);

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // 首项、末项与中间项使用不同的背景
        Drawable drawable;
        // With one row, position 0 is also the last, and the first branch gives it the first-row
        // drawable.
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
