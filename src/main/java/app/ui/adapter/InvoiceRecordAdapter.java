/*
 * Binds one invoice record per row: the invoice code through a format string resource, the buyer
 * name, the total amount with thousands separators and two decimals plus a currency suffix, and
 * the finish time. The divider is hidden on the last row, and the row background is picked by
 * position from DrawableFactory.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TeamInvoiceBean;

import app.common.NumberUtils;
import app.common.ui.DrawableFactory;

/**
 * @description 开票记录适配器
 */
public class InvoiceRecordAdapter extends BaseQuickAdapter<TeamInvoiceBean, BaseViewHolder> {

    public InvoiceRecordAdapter() {
        super(R.layout.item_invoice_recrod_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamInvoiceBean item) {
        helper.setText(R.id.tvNumber, String.format(getContext().getString(R.string.bhformat), item.getInvoiceCode()));
        helper.setText(R.id.tvCompanyName, item.getBuyerName());
        helper.setText(R.id.tvAmount, NumberUtils.formatThousandsTwoDecimals(item.getTotalAmount()) + getContext().getString(R.string.rmb));
        helper.setText(R.id.tvTime, item.getFinishedTime());

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        // Position 0 is tested before the last-row case, so in a one-item list the single row gets
        // the position-0 drawable.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
        } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
        } else {
            helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
        }
    }
}
