/*
 * Loads a dalmevan's income totals through WalletPresenter on start and shows them as yuan
 * amounts. Taps on the screen's rows open the unreceived, income, bank card, invoice and coin
 * screens, and each tap handler first drops rapid repeat taps through ClickUtils. The exchange
 * button follows a two-step path: it asks the presenter for the team wallet, and showTeamWallet
 * opens the exchange screen with the bank card data that comes back.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.event.ExchangeHfbSuccessEvent;
import com.px.hfhrserplat.bean.param.ExchangeHfbBean;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.px.hfhrserplat.module.team.view.WalletNotReceivedActivity;
import com.px.hfhrserplat.module.user.wallet.ExchangeActivity;
import com.px.hfhrserplat.module.user.wallet.HbDetailedActivity;

import app.base2.AppBaseActivity;
import app.task.presenter.WalletPresenter;
import app.task.presenter.WalletView;
import app.common.ClickUtils;
import app.common.NumberUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows the wallet of the dalmevan named by the "dalmevan_id" extra. It reloads when an exchange
 * succeeds.
 */
public class DalmevanWalletActivity extends AppBaseActivity<WalletPresenter> implements WalletView {
    @BindView(R.id.tvTotalIncome)
    public TextView tvTotalIncome;
    /**
     * Its displayed text is read back and passed on as the coin amount to the coin detail and
     * exchange screens.
     */
    @BindView(R.id.tvHfbNum)
    public TextView tvHfbNum;
    @BindView(R.id.tvMemberIncome)
    public TextView tvMemberIncome;
    @BindView(R.id.tvDalmevanIncome)
    public TextView tvDalmevanIncome;
    @BindView(R.id.tvNotReceived)
    public TextView tvNotReceived;

    /**
     * Sent to the presenter and forwarded to other screens under different keys: "teamId" for the
     * unreceived and income lists, and "dalmevan_id" for the bank card screen.
     */
    public String dalmevanId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_wallet_income;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so success events stop arriving once the screen
        // is gone.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        // The launching intent must carry extras that include "dalmevan_id".
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        presenter.loadDalmevanWallet(dalmevanId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(ExchangeHfbSuccessEvent event) {
        presenter.loadDalmevanWallet(dalmevanId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanWallet(DalmevanWalletBean data) {
        tvTotalIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(data.getIncomeAmount()));
        tvMemberIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(data.getMemberIncomeAmount()));
        tvDalmevanIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(data.getLeaderIncomeAmount()));
        tvNotReceived.setText("¥" + NumberUtils.formatThousandsTwoDecimals(data.getNoReceivedIncomeAmount()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTeamWalletSummary(TeamWalletBean data) {
        tvHfbNum.setText(data.getHfgold());
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @OnClick({R.id.tvNotReceived, R.id.text5})
    @SuppressLint("NonConstantResourceId")
    public void openNoReceivedActivity() {
        if (ClickUtils.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("teamId", dalmevanId);
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
        navigateWithBundle(WalletNotReceivedActivity.class, bundle);
    }

    @OnClick(R.id.tvExchange)
    @SuppressLint("NonConstantResourceId")
    public void openExchangeHfbActivity() {
        if (ClickUtils.isFastClick()) return;
        presenter.loadTeamWallet(dalmevanId);
    }

    @OnClick(R.id.hfbLayout)
    @SuppressLint("NonConstantResourceId")
    public void openHfbDetailActivity() {
        if (ClickUtils.isFastClick()) return;
        // Built the same way as in showTeamWallet, but with no bank card details.
        ExchangeHfbBean bean = new ExchangeHfbBean(1, dalmevanId);
        bean.setHfCoin(tvHfbNum.getText().toString());
        HbDetailedActivity.start(context, bean);
    }

    @OnClick(R.id.invoiceLayout)
    @SuppressLint("NonConstantResourceId")
    public void openInvoiceRecordActivity() {
        if (ClickUtils.isFastClick()) return;
        InvoiceRecordsActivity.start(context, dalmevanId);
    }

    @OnClick({R.id.bankCardLayout})
    @SuppressLint("NonConstantResourceId")
    public void openBankCardActivity() {
        if (ClickUtils.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        navigateWithBundle(DalmevanBankCardActivity.class, bundle);
    }

    @OnClick(R.id.incomeLayout)
    @SuppressLint("NonConstantResourceId")
    public void openIncomeDetailActivity() {
        if (ClickUtils.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("teamId", dalmevanId);
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_LEADER);
        navigateWithBundle(DalmevanIncomeListActivity.class, bundle);
    }

    @Override
    public void showTeamWallet(TeamWalletBean data) {
        // A null result opens nothing, so the exchange tap then has no visible effect.
        if (data == null) return;
        // The coin amount comes from the text shown in tvHfbNum, and the bank card fields come
        // from the fetched wallet.
        ExchangeHfbBean bean = new ExchangeHfbBean(1, dalmevanId);
        bean.setHfCoin(tvHfbNum.getText().toString());
        bean.setBankCardNumber(data.getBankCardNumber());
        bean.setBankName(data.getBankName());
        ExchangeActivity.start(context, bean);
    }
}
