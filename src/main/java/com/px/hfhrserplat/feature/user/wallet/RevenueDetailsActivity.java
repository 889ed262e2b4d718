/*
 * Shows one income record, passed in the extras under "IncomeInfoBean", the key that
 * IncomeDetailsActivity uses. initData reads the record once, fills all seven labels, and sends no
 * request of its own.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IncomeListBean;

import app.base.BaseActivity;
import app.common.ui.DateUtils;
import app.common.MoneyFormatUtils;
/**
 * 收益详情
 */
public class RevenueDetailsActivity extends BaseActivity {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskMoney)
    public TextView tvTaskMoney;
    @BindView(R.id.tvTaskNumber)
    public TextView tvTaskNumber;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    @BindView(R.id.tvPayNumber)
    public TextView tvPayNumber;
    @BindView(R.id.tvWithoutTime)
    public TextView tvWithoutTime;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Expects the extra to be present. A missing bundle or record throws NullPointerException
        // here or in the setText calls below.
        IncomeListBean.IncomeBean dataSource = getIntent().getExtras().getParcelable("IncomeInfoBean");
        tvTaskName.setText(dataSource.getTaskname()); //任务名称
        tvTaskMoney.setText("¥" + MoneyFormatUtils.format(dataSource.getIncome())); //任务金额
        tvTaskNumber.setText(dataSource.getTaskCode()); //任务编号
        // Pay time always uses the create date, while the payout time below uses the update date
        // when there is one.
        tvPayTime.setText(DateUtils.formatDateMinute(dataSource.getCreatedate())); //支付时间
        tvPayNumber.setText(dataSource.getPayCode()); //支付编号
        tvWithoutTime.setText(DateUtils.formatDateMinute(TextUtils.isEmpty(dataSource.getUpdateDate()) ? dataSource.getCreatedate() : dataSource.getUpdateDate())); //打款时间
        // Shows the bank name and then the last four characters of the card number inside the
        // cxkwh format. For "6222001234" the substring starts at index 6 and gives "1234". A card
        // number shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        tvBankName.setText(dataSource.getBankname() + " " + String.format(getString(R.string.cxkwh), dataSource.getBankcardnumber().substring(dataSource.getBankcardnumber().length() - 4)));
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

}
