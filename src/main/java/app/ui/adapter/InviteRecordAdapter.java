/*
 * Binds outsourcing task invitation rows with status text and color from TeamApplyTaskStatus. The
 * accept and decline actions appear only when mode is 1 and the status is WAIT_FWF_AUDIT, and
 * setMode changes that mode for the whole list.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamApplyTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InviteRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    /**
     * Starts at 0, and in that mode the accept and decline views are always hidden.
     */
    public int mode;

    public InviteRecordAdapter() {
        super(R.layout.item_outsourcing_apply_invite_recored_layout);
        this.mode = 0;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvTime, item.getCreateDate());

        TeamApplyTaskStatus status = TeamApplyTaskStatus.getTaskStatus(item.getStatus());

        helper.setText(R.id.tvStatus, status.getText());
        helper.setTextColorRes(R.id.tvStatus, status.getColor());

        //仅在待服务方审核状态且 mode 为 1 时显示
        helper.setGone(R.id.tvNoAccept, status != TeamApplyTaskStatus.WAIT_FWF_AUDIT || mode != 1);
        helper.setGone(R.id.tvAccept, status != TeamApplyTaskStatus.WAIT_FWF_AUDIT || mode != 1);

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition()!=getItemCount()-1);

        // Row 0 gets the bottom-rounded drawable, the last row the top-rounded one, and the others
        // a ripple.
        helper.itemView.setBackground(helper.getBindingAdapterPosition() == 0
                ? DrawableFactory.createBottomRoundedDrawable(getContext())
                : helper.getBindingAdapterPosition() == getItemCount() - 1
                ? DrawableFactory.createTopRoundedDrawable(getContext())
                : DrawableFactory.createRippleDrawable(getContext()));
    }

    public void setMode(int mode) {
        this.mode = mode;
        // A full refresh is needed because mode is read only in convert, so rows that are already
        // bound would otherwise keep the old button visibility.
        notifyDataSetChanged();
    }
}
