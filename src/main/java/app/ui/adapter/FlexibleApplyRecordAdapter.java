/*
 * Binds each flexible-work application record into a row: task, time, company, work type and
 * address text, then a status label. The label's text and color both come from the
 * FlexibleApplyTaskStatus that the record's status maps to. The divider and the background depend
 * only on the row's position against the item count.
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
 * 灵活用工 - 报名记录
 *
 */
public class FlexibleApplyRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public FlexibleApplyRecordAdapter() {
        super(R.layout.item_flexible_apply_record_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvTime, item.getCreateDate());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvAddress, item.getAddress());

        // One lookup supplies both the label text and its color resource, so the two always match
        // for a given status.
        FlexibleApplyTaskStatus taskStatus = FlexibleApplyTaskStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, taskStatus.getText());
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // 首项、末项与中间项使用不同的背景
        Drawable drawable;
        // The first row, the last row and the rest each get their own drawable. A lone row counts
        // as first because that test runs first.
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
