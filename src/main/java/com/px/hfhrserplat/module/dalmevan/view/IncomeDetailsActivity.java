/*
 * Shows one team income record passed as JSON under "IncomeInfoBean": task name and code, amount,
 * pay code, trade and receive times, and the bank card with its logo. Everything is set once in
 * initView, and no presenter is created.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.DalmevanIncomeListBean;

import app.base2.AppBaseActivity;
import app.common.NumberUtils;
import app.common.ui.AppConfig;

/**
 * 工队收益记录详情
 */
public class IncomeDetailsActivity extends AppBaseActivity {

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
    @BindView(R.id.ivBankLogo)
    public ImageView ivBankLogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text follows AppConfig.isTestEnv, so it differs between environments.
        return AppConfig.isTestEnv();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String jsonString = getIntent().getExtras().getString("IncomeInfoBean");
        DalmevanIncomeListBean.IncomeDetailsBean itemBean = JSON.parseObject(jsonString, DalmevanIncomeListBean.IncomeDetailsBean.class);

        tvTaskName.setText(itemBean.getTaskName());
        tvTaskMoney.setText("¥" + NumberUtils.formatThousandsTwoDecimals(itemBean.getIncomeAmount()));
        tvTaskNumber.setText(itemBean.getTaskCode());
        tvPayNumber.setText(itemBean.getPayCode());
        tvPayTime.setText(itemBean.getTradeTime());
        tvWithoutTime.setText(itemBean.getReceiveTime());
        // Only the last four characters of the card number go into the cxkwh format, e.g. a number
        // ending 5678 yields 5678; a number shorter than four characters makes substring throw.
        tvBankName.setText(itemBean.getBankName() + " " + String.format(getString(R.string.cxkwh), itemBean.getBankCardNumber().substring(itemBean.getBankCardNumber().length() - 4)));
        if (!TextUtils.isEmpty(itemBean.getBankLogo())) {
            // The stored logo path is appended to a fixed base address, and the placeholder shows
            // until the image loads.
            Glide.with(ivBankLogo).load("http://osstest.example/" + itemBean.getBankLogo())
                    .placeholder(R.mipmap.bank_ctyh)
                    .into(ivBankLogo);
            // The white tint is applied only when a logo path exists.
            ivBankLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        }
    }
}
