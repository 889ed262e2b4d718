/*
 * Shows a team's wallet totals and opens the related wallet screens: unreceived income, bank card,
 * income list, coin detail, invoices and exchange. initView registers for events, reads the team
 * id and asks the presenter for the wallet, which comes back through showDalmevanWallet. The coin
 * count is shown by showTeamWalletDetail, and that displayed text is later copied into the
 * exchange and detail parameters. The exchange button only calls loadTeamWallet, and
 * showTeamWallet is where ExchangeActivity is started. An ExchangeHfbSuccessEvent reloads the
 * totals.
 */
package com.px.hfhrserplat.module.team.view;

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
import com.px.hfhrserplat.module.user.wallet.ExchangeActivity;
import com.px.hfhrserplat.module.user.wallet.HbDetailedActivity;
import com.px.hfhrserplat.module.dalmevan.view.InvoiceRecordsActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanIncomeListActivity;

import app.base2.AppBaseActivity;
import team.manage.WalletView;
import team.manage.WalletPresenter;
import app.common.ClickUtils;
import app.common.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：团队钱包
 */
public class TeamWalletActivity extends AppBaseActivity<WalletPresenter> implements WalletView {
    @BindView(R.id.tvTotalIncome)
    public TextView tvTotalIncome;
    @BindView(R.id.tvHfbNum)
    public TextView tvHfbNum;
    @BindView(R.id.tvMemberIncome)
    public TextView tvMemberIncome;
    @BindView(R.id.tvLeaderIncome)
    public TextView tvLeaderIncome;
    @BindView(R.id.tvNotReceived)
    public TextView tvNotReceived;

    /**
     * Read once from the "teamId" extra in initView. It is then used by every presenter call and
     * every screen opened from here.
     */
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_wallet_income;
    }

    @Override
    public void showTeamWalletDetail(final TeamWalletBean teamWalletBean) {
        // A null bean shows "0". This text is what the exchange and coin-detail parameters later
        // carry as the coin amount.
        tvHfbNum.setText(teamWalletBean == null ? "0" : teamWalletBean.getHfgold());
    }

    @Override
    public void showTeamWallet(final TeamWalletBean teamWallet) {
        // With a null wallet the method returns at once, so no exchange screen opens and nothing
        // else happens.
        if (teamWallet == null) {
            return;
        }
        ExchangeHfbBean param = new ExchangeHfbBean(0, teamId);
        // The coin amount is taken from the displayed text, not from the bean, so it matches the
        // last value that showTeamWalletDetail set.
        param.setHfCoin(tvHfbNum.getText().toString());
        param.setBankCardNumber(teamWallet.getBankCardNumber());
        param.setBankName(teamWallet.getBankName());
        ExchangeActivity.start(context, param);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        teamId = getIntent().getExtras().getString("teamId");
        // Only the income totals are requested here. The coin count is filled in separately, by
        // showTeamWalletDetail.
        presenter.loadDalmevanWallet(teamId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanWallet(final DalmevanWalletBean bean) {
        // All four totals use the same pattern: a "¥" prefix followed by the amount from
        // NumberUtils.formatThousandsTwoDecimals.
        tvTotalIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(bean.getIncomeAmount()));
        tvMemberIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(bean.getMemberIncomeAmount()));
        tvLeaderIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(bean.getLeaderIncomeAmount()));
        tvNotReceived.setText("¥" + NumberUtils.formatThousandsTwoDecimals(bean.getNoReceivedIncomeAmount()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWallet(ExchangeHfbSuccessEvent event) {
        // Delivered on the main thread, so the presenter reload and the later text updates run on
        // the UI thread.
        presenter.loadDalmevanWallet(teamId);
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvNotReceived, R.id.text5})
    public void openNoReceivedActivity() {
        // When ClickUtils.isFastClick() returns true, the tap is dropped and nothing is opened.
        // The same guard starts each click handler below.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        // This screen always passes TeamMemberType.TEAM_LEADER, whatever the user's own role. The
        // bank card and income handlers do the same.
        bundle.putInt("team_member_type", TeamMemberType.TEAM_LEADER);
        navigateWithBundle(WalletNotReceivedActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bankCardLayout)
    public void openBankCardActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putInt("team_member_type", TeamMemberType.TEAM_LEADER);
        navigateWithBundle(TeamBankCardActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.incomeLayout)
    public void openIncomeDetailActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putInt("team_member_type", TeamMemberType.TEAM_LEADER);
        navigateWithBundle(DalmevanIncomeListActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.hfbLayout})
    public void openHfbDetailActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ExchangeHfbBean bean = new ExchangeHfbBean(0, teamId);
        // Same amount source as showTeamWallet: the coin count currently shown on screen.
        bean.setHfCoin(tvHfbNum.getText().toString());
        HbDetailedActivity.start(context, bean);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.invoiceLayout)
    public void openInvoiceRecordActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        InvoiceRecordsActivity.start(context, teamId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvExchange)
    public void openExchangeHfbActivity() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // This opens nothing by itself. ExchangeActivity is started from showTeamWallet, and only
        // when that receives a non-null wallet.
        presenter.loadTeamWallet(teamId);
    }
}
