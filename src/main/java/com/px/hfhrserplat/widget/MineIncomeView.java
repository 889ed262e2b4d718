/*
 * Shows the credit score, income balance and coin balance read from SharedPreferences. initView
 * fills them once at construction, and the host can call refreshData again after the cached values
 * change.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.px.hfhrserplat.R;

import app.common.NumberUtils;
import app.common.SpUtils;

/**
 * 我的收入信息
 */
public class MineIncomeView extends FrameLayout {
    public MineIncomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineIncomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_income_view, this, true);
        refreshData();
    }

    /* 刷新数据 */
    @SuppressLint("SetTextI18n")
    public void refreshData() {
        TextView tvCreditScore = findViewById(R.id.tvCreditScore);
        TextView tvTotalIncome1 = findViewById(R.id.tvTotalIncome1);
        TextView tvHfbNum = findViewById(R.id.tvHfbNum);

        //信用积分
        String creditScore = (String) SpUtils.get(getContext(), "credit_score", "0");
        tvCreditScore.setText(creditScore);

        //收入余额
        String incomeBalance = SpUtils.getString(getContext(), "income_balance");
        // The same key and formatting as the home header balance, so both views show the same
        // cached amount.
        tvTotalIncome1.setText("¥" + NumberUtils.formatThousandsTwoDecimals(incomeBalance));

        //hfb余额
        String hfbBalance = (String) SpUtils.get(getContext(), "hfb_balance", "0");
        tvHfbNum.setText(hfbBalance);
    }
}
