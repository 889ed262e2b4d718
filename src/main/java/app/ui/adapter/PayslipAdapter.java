/*
 * Binds monthly payslip rows with a month label parsed from the send date, the raw send date, and
 * the salary date joined to the gzt string.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.PayslipBean;

import app.common.ui.DateUtils;

/**
 * 类描述：工资条列表
 */
public class PayslipAdapter extends BaseQuickAdapter<PayslipBean, BaseViewHolder> {

    public PayslipAdapter() {
        super(R.layout.item_month_payslip);
    }

    @Override
    public void convert(BaseViewHolder holder, PayslipBean payslipBean) {

        // getSendDate must match DateUtils.MINUTE_FORMAT, because the month is read from the
        // parsed date before the literal 月 is appended.
        holder.setText(R.id.tvMonth, DateUtils.getMonth(DateUtils.parse(payslipBean.getSendDate(), DateUtils.MINUTE_FORMAT)) + "月");
        holder.setText(R.id.tvTime, payslipBean.getSendDate());
        holder.setText(R.id.tvText1, payslipBean.getSalaryDate() + getContext().getString(R.string.gzt));
    }
}
