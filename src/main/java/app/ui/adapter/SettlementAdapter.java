/*
 * Lists settlement records in two row shapes chosen by item type. Types 0 and 1 show a full
 * settlement entry with its code, pay number, apply time, amount and status. Types 2 and 3 show a
 * shorter member payment entry. Both shapes number rows from 1 and hide the divider on the final
 * row.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.SettlementStatusEnum;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;

import app.common.NumberUtils;
import app.common.ui.DateUtils;

/**
 * 结算明细
 */
public class SettlementAdapter extends BaseMultiItemQuickAdapter<OutsourcingTaskReceivedBean.SettlementBean, BaseViewHolder> {
    public SettlementAdapter() {
        addItemType(0, R.layout.item_outsourcing_settlement_view);
        addItemType(1, R.layout.item_outsourcing_settlement_view);
        addItemType(2, R.layout.item_outsourcing_member_settlement);
        addItemType(3, R.layout.item_outsourcing_member_settlement);
    }

    @Override
    public void convert(BaseViewHolder helper, OutsourcingTaskReceivedBean.SettlementBean item) {
        boolean lastLine = false;
        if (helper.getItemViewType() == 0
                || helper.getItemViewType() == 1) {
            // The shown index is the adapter position plus one, so the first row reads 1.
            helper.setText(R.id.tvIndex, String.valueOf(helper.getBindingAdapterPosition() + 1));
            helper.setText(R.id.tvTaskNumber, item.getSettlementCode());//结算单
            helper.setText(R.id.tvPayCode, getContext().getString(R.string.pay_number) + item.getPayCode());//付款单号
            helper.setText(R.id.tvPayTime, item.getPayTime());
            helper.setText(R.id.tvApplyTime, DateUtils.formatDateMinute(item.getApplyTime()));//申请时间
            helper.setText(R.id.tvMoney, "¥" + NumberUtils.formatTwoDecimals(item.getAmount()));

            SettlementStatusEnum statusEnum = SettlementStatusEnum.getStatus(item.getStatus());
            helper.setText(R.id.tvPayStatus, statusEnum.getText());
            // The pay time and its label appear only when the status is PAYED; every other status
            // hides both.
            helper.setGone(R.id.text3, statusEnum != SettlementStatusEnum.PAYED);
            helper.setGone(R.id.tvPayTime, statusEnum != SettlementStatusEnum.PAYED);
            lastLine = helper.getBindingAdapterPosition() == getItemCount() - 1;
        } else if (helper.getItemViewType() == 2
                || helper.getItemViewType() == 3) {
            helper.setText(R.id.tvIndex, String.valueOf(helper.getBindingAdapterPosition() + 1));
            helper.setText(R.id.tvPayCode, getContext().getString(R.string.pay_number) + item.getPayCode());//付款单号
            // The pay number line is hidden when there is no pay code, so the prefix never shows
            // alone.
            helper.setGone(R.id.tvPayCode, TextUtils.isEmpty(item.getPayCode()));
            helper.setText(R.id.tvTime, item.getPayTime());
            helper.setText(R.id.tvMoney, "¥" + NumberUtils.formatTwoDecimals(item.getAmount()));
            lastLine = helper.getBindingAdapterPosition() == getItemCount() - 1;
        } else {
            // An unknown view type binds nothing, not even the divider.
            return;
        }
        // lastLine is true only for the final position, so the fifth row of five hides its
        // divider.
        helper.setGone(R.id.line, lastLine);
    }
}
