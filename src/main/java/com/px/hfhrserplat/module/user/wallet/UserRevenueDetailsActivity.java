/*
 * Shows one entry from the monthly income list, using the same layout as RevenueDetailsActivity.
 * initData reads the entry from the JSON string that UserIncomeDetailsActivity puts under
 * "IncomeInfoBean" and parses it with fastjson; initView only binds the title bar. The times are
 * shown as the raw strings from the entry, and the whole account value goes into the bank text,
 * whereas RevenueDetailsActivity formats its dates and shows four card digits.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;

import app.base2.AppBaseActivity;
import app.common.NumberUtils;
import app.common.ui.AppConfig;

public class UserRevenueDetailsActivity extends AppBaseActivity {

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
    public void initData() {
        // the income entry arrives as JSON in the intent extras
        String info = getIntent().getExtras().getString("IncomeInfoBean");
        // The JSON must match IncomeDetailsBean's properties, since fastjson maps them by name.
        UserIncomeDetailsBean.IncomeDetailsBean incomeInfoBean = JSON.parseObject(info, UserIncomeDetailsBean.IncomeDetailsBean.class);
        this.tvTaskName.setText(incomeInfoBean.getTaskName());
        // The amount goes through stripZeros, not the thousands format that the list row uses.
        this.tvTaskMoney.setText("¥" + NumberUtils.stripZeros(incomeInfoBean.getAmount()));
        this.tvTaskNumber.setText(incomeInfoBean.getTaskCode());
        this.tvPayNumber.setText(incomeInfoBean.getPayCode());
        // The paid and receive times are shown as the raw strings from the entry.
        this.tvPayTime.setText(incomeInfoBean.getPaidTime());
        this.tvWithoutTime.setText(incomeInfoBean.getReceiveTime());
        // The account name comes first, followed by the whole account value placed into the cxkwh
        // format string.
        this.tvBankName.setText(incomeInfoBean.getAccountName() + " " + String.format(getString(R.string.cxkwh), incomeInfoBean.getAccount()));
        // The logo is loaded only when a name is present, with bank_ctyh as the placeholder, and
        // is then tinted one colour, as in RevenueDetailsActivity.
        if (!TextUtils.isEmpty(incomeInfoBean.getAccountLogo())) {
            Glide.with(this.ivBankLogo).load("http://oss-test.assets.example/" + incomeInfoBean.getAccountLogo()).placeholder(R.mipmap.bank_ctyh).into(this.ivBankLogo);
            this.ivBankLogo.setImageTintList(ColorStateList.valueOf(-1));
        }
    }

    @Override
    public void initView() {
        // Only the title bar is bound here; the content views are filled in initData.
        bindTitleBar(R.id.titleBar);
    }
}
