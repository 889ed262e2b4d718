/*
 * Displays a dalmevan's wallet and routes to its detail screens. initData reads the "dalmevan_id"
 * extra and asks the presenter to load the wallet, which comes back through showWallet. A
 * main-thread TeamEvent with the message "UpdateWallet" triggers the same reload, so other screens
 * can refresh this one. The EventBus registration made in initView is removed in onDestroy. Each
 * click handler builds a Bundle with the id and a "source" of "Dalmevan" for its target screen,
 * and the exchange screen also gets the displayed gold balance.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.feature.team.NotReceivedActivity;
import com.px.hfhrserplat.feature.team.TeamBankActivity;
import com.px.hfhrserplat.feature.user.wallet.ExchangeActivity;
import com.px.hfhrserplat.feature.user.wallet.HbDetailedActivity;
import com.px.hfhrserplat.feature.user.wallet.IncomeDetailsActivity;

import app.base.BaseActivity;
import app.task.TeamWalletPresenter;
import com.platform.core.mvp.presenter.TeamWalletView;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one dalmevan's wallet balances and opens its detail screens. All of them are keyed by the
 * "dalmevan_id" extra.
 */
public class DalmevanWalletActivity extends BaseActivity<TeamWalletPresenter> implements TeamWalletView {

    @BindView(R.id.tvHfb)
    public TextView tvHfb;
    @BindView(R.id.tvTotalIncome)
    public TextView tvTotalIncome;
    @BindView(R.id.tvDfdy)
    public TextView tvDfdy;
    @BindView(R.id.tvZfdz)
    public TextView tvZfdz;
    @BindView(R.id.tvWdz)
    public TextView tvWdz;
    @BindView(R.id.tvDefaultType)
    public TextView tvDefaultType;
    public DeviceInfoBean deviceInfo;
    public String dalmevanId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_wallet;
    }

    @Override
    public TeamWalletPresenter createPresenter() {
        return new TeamWalletPresenter(this);
    }

    @Override
    public void onPaymentCode(String fpType) {
        ToastUtils.show(R.string.modify_success);

        // The presenter reports the new type as a numeric string, so "2" becomes 2 and then
        // FpType.getFpType(2); a non-numeric string makes parseInt throw NumberFormatException.
        FpType fpTypeEnum = FpType.getFpType(Integer.parseInt(fpType));
        tvDefaultType.setText(fpTypeEnum.getText());
        deviceInfo.setFpzl_dm(fpTypeEnum.getType());
    }

    @Override
    public void initData() {
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        presenter.loadDalmevanWallet(dalmevanId);
    }

    @Override
    public void initView() {
        // Registration here pairs with unregister in onDestroy; without the pairing the destroyed
        // activity would stay subscribed and keep receiving events.
        EventBus.getDefault().register(this);
        setupTitleBar(R.id.titleBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TeamEvent event) {
        // Other TeamEvent messages are ignored, and putting the constant first means a null msg
        // simply fails the match.
        if ("UpdateWallet".equals(event.msg)) {
            // Reloads with the id saved in initData, so it relies on initData having run first.
            presenter.loadDalmevanWallet(dalmevanId);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.incomeLayout)
    public void openIncomeDetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        // Every detail screen gets the same dalmevan_id and "source" = "Dalmevan" pair.
        bundle.putString("source", "Dalmevan");
        openActivity(IncomeDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bankCardLayout)
    public void openBankCardActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        bundle.putString("source", "Dalmevan");
        openActivity(TeamBankActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hfbLayout)
    public void openHfbDetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        bundle.putString("source", "Dalmevan");
        openActivity(HbDetailedActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.noReceivedLayout)
    public void openNoReceivedActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        bundle.putString("source", "Dalmevan");
        openActivity(NotReceivedActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvExchange)
    public void openExchangeHfbActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        bundle.putString("source", "Dalmevan");
        // Passes the balance text as displayed, which is whatever the last showWallet set, or the
        // layout's initial text if the wallet has not loaded yet.
        bundle.putString("hfCoin", tvHfb.getText().toString());
        openActivity(ExchangeActivity.class, bundle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWallet(TeamWalletBean data) {
        // hfgold is shown as returned, without the money formatting applied to the amounts below.
        tvHfb.setText(data.getHfgold());
        // The total is computed from the same three amounts shown on their own lines, so the four
        // figures stay consistent with each other.
        String totalIncome = "¥" + MoneyFormatUtils.sumIncome(data.getMemberincome(), data.getWarbandincome(), data.getNoincome());
        tvTotalIncome.setText(totalIncome);
        tvDfdy.setText("¥" + MoneyFormatUtils.format(data.getMemberincome()));
        tvZfdz.setText("¥" + MoneyFormatUtils.format(data.getWarbandincome()));
        tvWdz.setText("¥" + MoneyFormatUtils.format(data.getNoincome()));
    }
}
