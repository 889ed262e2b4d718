/*
 * Binds task rows with a name, a code and a status label whose text and color come from
 * MyTeamTaskStatus, and shows the settlement views only for list types 0 and 1. The row background
 * and the divider depend on the row's position.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyTeamTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DalmevanTaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    /**
     * The list type is set at construction; only 0 and 1 turn on the settlement checks below, and
     * any other value leaves both settlement views hidden.
     */
    public final int type;

    public DalmevanTaskListAdapter(int type) {
        super(R.layout.item_dalmevan_task_list_layout);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvNumber, getContext().getString(R.string.task_code) + item.getTaskCode());

        MyTeamTaskStatus status = MyTeamTaskStatus.getTaskStatus(item.getStatus());

        helper.setText(R.id.tvStatus, status.getText());
        helper.setTextColorRes(R.id.tvStatus, status.getColor());

        // Both settlement views are hidden first, so a reused row never keeps them from an earlier
        // item.
        helper.setGone(R.id.tvSettlement, true);
        helper.setGone(R.id.tvSettlementStatus, true);

        if (type == 0 || type == 1) {
            // 只有进行中状态可结算
            helper.setGone(R.id.tvSettlement, status != MyTeamTaskStatus.PROGRESS);
            // 结算单id为空时隐藏结算状态
            helper.setGone(R.id.tvSettlementStatus, TextUtils.isEmpty(item.getSettlementId()));
        }

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // Position 0 gets the bottom-rounded drawable, the last position gets the top-rounded one,
        // and all other rows get a ripple; with a single row the first test wins.
        helper.itemView.setBackground(helper.getBindingAdapterPosition() == 0
                ? DrawableFactory.createBottomRoundedDrawable(getContext())
                : helper.getBindingAdapterPosition() == getItemCount() - 1
                ? DrawableFactory.createTopRoundedDrawable(getContext())
                : DrawableFactory.createRippleDrawable(getContext()));
    }
}
