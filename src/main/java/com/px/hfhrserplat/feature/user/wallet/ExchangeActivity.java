/*
 * Exchanges or withdraws the coin balance passed in, with the flow picked by the source extra.
 * initData reads the extras, shows the available amount and calls loadWallet. loadWallet either
 * fills in the card from cached user info or asks the presenter for a team or Dalmevan wallet,
 * which returns through showTeamWallet. Confirm checks the typed amount against hfCoin before
 * calling the presenter. showTeamWalletMessage then reports success, posts a TeamEvent and closes
 * the page.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.login.presenter.TeamWalletView;
import app.login.presenter.WalletPresenter;
import app.base.BaseActivity;

import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 兑换
 */
public class ExchangeActivity extends BaseActivity<WalletPresenter> implements TeamWalletView {

    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.tvBankNum)
    public TextView tvBankNum;
    @BindView(R.id.tvHfbNum)
    public TextView tvHfbNum;
    @BindView(R.id.edtNumber)
    public EditText edtNumber;

    /**
     * Picks the flow: "me", "Team" or "Dalmevan". Any other value makes loading and confirm do
     * nothing.
     */
    public String source;
    /**
     * Null until showTeamWallet runs, and it stays null in the "me" flow.
     */
    public TeamWalletBean wallet;

    public String teamId;
    public String dalmevanId;
    /**
     * Available balance as passed in, or "0" when absent. It fills the field for the all button
     * and is the upper bound checked on confirm.
     */
    public String hfCoin;

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void showTeamWallet(TeamWalletBean bean) {
        this.wallet = bean;
        tvBankName.setText(bean.getBankName());
        String tip = getString(R.string.cxkwh);
        // Only the last four digits are shown. A number ending in 5678 formats the cxkwh string
        // with "5678".
        tvBankNum.setText(String.format(tip, bean.getBankCardNumber().substring(bean.getBankCardNumber().length() - 4)));
    }
    @Override
    public void showTeamWalletMessage(String message){
        ToastUtils.showMessage(getString(R.string.exchange_success));
        // Posted so pages listening for TeamEvent can refresh the wallet. The page closes 300 ms
        // later, through a view post.
        EventBus.getDefault().post(new TeamEvent("UpdateWallet"));
        tvBankName.postDelayed(this::finish, 300L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        super.initData();
        source = getIntent().getExtras().getString("source");
        // teamId and dalmevanId default to empty strings, and each is used only by its own flow.
        teamId = getIntent().getExtras().getString("teamId", "");
        dalmevanId = getIntent().getExtras().getString("dalmevan_id", "");
        hfCoin = getIntent().getExtras().getString("hfCoin", "0");
        tvHfbNum.setText(String.format(getString(R.string.kyhfb), hfCoin));

        loadWallet();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        SpannableString ss = new SpannableString(getString(R.string.input_exchange_hfb));
        // The hint is set to 14dp on its own span, apart from the size of the typed text.
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtNumber.setHint(new SpannedString(ss));
    }

    @OnClick({R.id.tvAll, R.id.btnSure})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        if (view.getId() == R.id.tvAll) {
            // Fills in the whole balance, which is still checked like any other value on confirm.
            edtNumber.setText(hfCoin);
        } else if (view.getId() == R.id.btnSure) {

            String number = edtNumber.getText().toString();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showMessageRes(R.string.input_exchange_hfb);
                return;
            }

            int coins;
            try {
                // Non-numeric, decimal or out-of-int-range input, such as "abc" or "1.5", gets the
                // same prompt as empty input.
                coins = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                ToastUtils.showMessageRes(R.string.input_exchange_hfb);
                return;
            }
            // Zero and negative amounts are refused with the same prompt.
            if (coins <= 0) {
                ToastUtils.showMessageRes(R.string.input_exchange_hfb);
                return;
            }

            // For example, with hfCoin "100", an amount of 150 is refused while 100 goes through.
            if (coins > Integer.parseInt(hfCoin)) {
                ToastUtils.showMessage(getString(R.string.hfbslbz));
                return;
            }


            // "me" sends the raw string. Team (type 0) and Dalmevan (type 1) send the parsed amount
            // with the loaded wallet's bank, and do nothing until that wallet arrives.
            if ("me".equals(source)) {
                presenter.transferHfCoin(number);
            } else if ("Team".equals(source)) {
                if (wallet == null) return;
                presenter.withdrawToBank(0, teamId, coins,
                        wallet.getBankName(), wallet.getBankCardNumber());
            } else if ("Dalmevan".equals(source)) {
                if (wallet == null) return;
                presenter.withdrawToBank(1, dalmevanId, coins,
                        wallet.getBankName(), wallet.getBankCardNumber());
            }
        }
    }

    /**
     * "me" reads the card from the cached user info. Team and Dalmevan load asynchronously and fill
     * in through showTeamWallet.
     */
    public final void loadWallet() {

        // A source other than these three leaves the bank name and number views unset.
        switch (source) {
            case "me":
                UserInfoBean mine = getUserInfo();
                tvBankName.setText(mine.getBankName());
                String tip = getString(R.string.cxkwh);
                tvBankNum.setText(String.format(tip, mine.getBankCardNumber().substring(mine.getBankCardNumber().length() - 4)));
                break;
            case "Team":
                presenter.loadTeamWallet(teamId);
                break;
            case "Dalmevan":
                presenter.loadDalmevanWallet(dalmevanId);
                break;
        }
    }

}
