/*
 * Shows the user's hfb balance and income, and opens the bank card, income detail, hfb detail and
 * exchange screens. The presenter is asked for wallet data when the view is set up and again on
 * every restart, and it answers through showWallet. The income and hfb detail screens, as well as
 * the exchange, are opened with source "me". Exchanging needs a bound bank card; without one, a
 * confirm dialog offers to open ChangeBankActivity.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.WalletBean;

import app.base.BaseActivity;
import app.login.presenter.WalletPresenter2;
import app.login.presenter.WalletView;
import app.common.MoneyFormatUtils;
/**
 * 我的钱包Activity
 */
public class MyWalletActivity extends BaseActivity<WalletPresenter2> implements WalletView {

    @BindView(R.id.tvHfb)
    public TextView tvHfb;
    @BindView(R.id.tvIncome)
    public TextView tvIncome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        presenter.refreshWallet();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bankCardLayout)
    public void onBankCard() {//银行
        openActivity(BankActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.incomeLayout)
    public void onIncomeDetails() {//收益明细
        Bundle bundle = new Bundle();
        // IncomeDetailsActivity maps "me" to the personal income query.
        bundle.putString("source", "me"); //查询个人收益赋值
        openActivity(IncomeDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvExchange)
    public void onExchangeHfb() { //兑换
        // A null or empty card number counts as no card bound.
        if (TextUtils.isEmpty(getUserInfo().getBankCardNumber())) { //判断是否绑定过银行卡
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asConfirm(getString(R.string.tip_text),
                            getString(R.string.xbdyhk),
                            getString(R.string.cancel), getString(R.string.go_bind),
                            () -> openChangeBank(), null, false)
                    .show();
        } else {
            Bundle bundle = new Bundle();
            // Passes the balance as it is displayed, meaning whatever showWallet set last, or the
            // label's initial text if no wallet response has arrived yet.
            bundle.putString("hfCoin", tvHfb.getText().toString());
            bundle.putString("source", "me");
            openActivity(ExchangeActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hfbLayout)
    public void onHfbDetails() {
        Bundle bundle = new Bundle();
        // Only source is sent, so HbDetailedActivity's teamId and dalmevan_id fall back to empty
        // strings.
        bundle.putString("source", "me");
        openActivity(HbDetailedActivity.class, bundle);
    }

    private void openChangeBank() { //绑定银行卡
        openActivity(ChangeBankActivity.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWallet(WalletBean wallet) {
        // hfCoin is shown unchanged, while income is formatted and given a ¥ prefix.
        tvHfb.setText(wallet.getHfCoin());
        tvIncome.setText("¥" + MoneyFormatUtils.format(wallet.getIncome()));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fetches the wallet again when returning from another screen, such as after an exchange
        // or after binding a card, so the figures shown stay current.
        presenter.refreshWallet();
    }

    @Override
    public WalletPresenter2 createPresenter() {
        return new WalletPresenter2(this);
    }
}
