/*
 * Shows one income record, passed in as a Parcelable IncomeListBean.IncomeBean under the key
 * "IncomeInfoBean": task name and code, amount, payment code, two times, bank and card suffix, and
 * bank logo. All the work happens once in initView, which fills the bound views straight from the
 * extras; there is no presenter and nothing is loaded here besides the logo image.
 * UserRevenueDetailsActivity uses the same layout but fills it from a JSON string extra.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IncomeListBean;

import app.base2.AppBaseActivity;
import app.common.NumberUtils;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;

public class RevenueDetailsActivity extends AppBaseActivity {

    @BindView(R.id.ivBankLogo)
    public ImageView ivBankLogo;

    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    @BindView(R.id.tvPayNumber)
    public TextView tvPayNumber;

    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;

    @BindView(R.id.tvTaskMoney)
    public TextView tvTaskMoney;

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;

    @BindView(R.id.tvTaskNumber)
    public TextView tvTaskNumber;

    @BindView(R.id.tvWithoutTime)
    public TextView tvWithoutTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The caller must put an IncomeBean under "IncomeInfoBean"; if the extras or the
        // parcelable are absent, this line or the next fails with a NullPointerException.
        IncomeListBean.IncomeBean incomeInfoBean = (IncomeListBean.IncomeBean) getIntent().getExtras().getParcelable("IncomeInfoBean");
        this.tvTaskName.setText(incomeInfoBean.getTaskname());
        // Shown with a currency sign, thousands grouping and two decimals, the same format the
        // wallet screen uses for the total income.
        this.tvTaskMoney.setText("¥" + NumberUtils.formatThousandsTwoDecimals(incomeInfoBean.getIncome()));
        this.tvTaskNumber.setText(incomeInfoBean.getTaskCode());
        this.tvPayNumber.setText(incomeInfoBean.getPayCode());
        // Both time views pass the bean's raw date strings through DateUtils.formatDateMinute.
        this.tvPayTime.setText(DateUtils.formatDateMinute(incomeInfoBean.getCreatedate()));
        // falls back to the creation date when there is no update date
        this.tvWithoutTime.setText(DateUtils.formatDateMinute(TextUtils.isEmpty(incomeInfoBean.getUpdateDate()) ? incomeInfoBean.getCreatedate() : incomeInfoBean.getUpdateDate()));
        // only the last four digits of the card number are shown
        this.tvBankName.setText(incomeInfoBean.getBankname() + " " + String.format(getString(R.string.cxkwh), incomeInfoBean.getBankcardnumber().substring(incomeInfoBean.getBankcardnumber().length() - 4)));
        // Without a logo name the ImageView keeps what the layout gives it; with one, the
        // bank_ctyh mipmap is the placeholder while Glide loads.
        if (!TextUtils.isEmpty(incomeInfoBean.getBankLogo())) {
            Glide.with(this.ivBankLogo).load("http://oss-test.assets.example/" + incomeInfoBean.getBankLogo()).placeholder(R.mipmap.bank_ctyh).into(this.ivBankLogo);
            // The tint applies to whatever drawable the view holds, so the placeholder and the
            // loaded logo are both drawn in that one colour.
            this.ivBankLogo.setImageTintList(ColorStateList.valueOf(-1));
        }
    }
}
