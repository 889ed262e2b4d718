/*
 * Shows the wallet screen: the coin balance, the total income, and links to bank cards, income
 * details, coin details, exchange and payslips. initView registers with EventBus and asks the
 * presenter to load the wallet. The WalletView callbacks showWallet and showUserWallet fill in the
 * balance and the income. An ExchangeHfbSuccessEvent triggers the same reload, so the balance
 * refreshes after an exchange. The coin text in tvHfbNum is read back as the amount handed to the
 * coin detail and exchange screens, so they get whatever the last load displayed.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ExchangeHfbSuccessEvent;
import com.px.hfhrserplat.bean.param.ExchangeHfbBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.px.hfhrserplat.bean.response.WalletBean;
import com.px.hfhrserplat.module.user.view.PayslipActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.account.presenter.WalletPresenter;
import app.account.presenter.WalletView;
import app.base2.AppBaseActivity;
import app.common.NumberUtils;
import app.common.ui.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends AppBaseActivity<WalletPresenter> implements WalletView {

    @BindView(R.id.tvHfbNum)
    public TextView tvHfbNum;

    /**
     * Used as the confirm action of the bind-card dialog in onViewClick when the user has no card
     * number on file.
     */
    private void startChangeBank() {
        navigateTo(ChangeBankActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void showWallet(WalletBean wallet) {
        // The value goes in as-is, and onViewClick later reads it back from the view as the
        // balance to pass on.
        this.tvHfbNum.setText(wallet.getHfCoin());
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar icons are used only when AppConfig reports the test environment; each
        // screen in this package uses the same rule.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        // Registered before the first load so that an exchange success posted while this screen is
        // open reaches onUpdateWalletEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        this.presenter.loadWallet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus instance would keep a reference to the destroyed
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWalletEvent(ExchangeHfbSuccessEvent event) {
        // Reloads the whole wallet rather than adjusting the shown number, so tvHfbNum shows what
        // the presenter reports after an exchange.
        this.presenter.loadWallet();
    }

    @SuppressLint({"NonConstantResourceId"})
    @OnClick({R.id.bankCardLayout, R.id.incomeLayout, R.id.hfbLayout, R.id.tvExchange, R.id.payslipLayout})
    public void onViewClick(View v) {
        // Set only by the cases that open a screen without extras; the cases that return early
        // never reach navigateTo below.
        Class<?> activityClass;
        switch (v.getId()) {
            case R.id.bankCardLayout:
                activityClass = BankActivity.class;
                break;
            case R.id.hfbLayout:
                UserInfoBean userInfo = getUserInfo();
                // Bundles the bank name, the card number and the currently displayed coin text
                // into an ExchangeHfbBean; unlike the exchange case, no bound card is required
                // here.
                HbDetailedActivity.start(this.context, new ExchangeHfbBean(userInfo.getBankName(), userInfo.getBankCardNumber(), this.tvHfbNum.getText().toString()));
                return;
            case R.id.incomeLayout:
                activityClass = UserIncomeDetailsActivity.class;
                break;
            case R.id.payslipLayout:
                activityClass = PayslipActivity.class;
                break;
            case R.id.tvExchange:
                // exchanging needs a bound bank card; offer to bind one first
                if (TextUtils.isEmpty(getUserInfo().getBankCardNumber())) {
                    // Confirming goes to ChangeBankActivity through startChangeBank; the exchange
                    // screen is not opened from this branch.
                    new ConfirmDialog(this.context).setTitle(getString(R.string.xbdyhk)).setConfirmListener(() -> startChangeBank()).show();
                    return;
                }
                UserInfoBean userInfo2 = getUserInfo();
                ExchangeActivity.start(this.context, new ExchangeHfbBean(userInfo2.getBankName(), userInfo2.getBankCardNumber(), this.tvHfbNum.getText().toString()));
                return;
            default:
                return;
        }
        navigateTo(activityClass);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void showUserWallet(UserWalletBean userWallet) {
        // The raw income amount is stored through saveIncomeBalance, and the view gets a formatted
        // copy with a currency sign, thousands grouping and two decimals.
        saveIncomeBalance(userWallet.getIncomeAmount());
        ((TextView) findViewById(R.id.tvTotalIncome)).setText("¥" + NumberUtils.formatThousandsTwoDecimals(userWallet.getIncomeAmount()));
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }
}
