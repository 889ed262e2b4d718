/*
 * Lets the user exchange part of the coin balance passed in by the launching screen, previews its
 * RMB value and submits it through ExchangePresenter. start serializes an ExchangeHfbBean to JSON,
 * and initView parses it back and fills the balance and bank labels. initView also hooks the input
 * to the preview and asks the presenter for the rate, which comes back through
 * onExchangeRateLoaded. The sure button checks the typed amount against the balance before calling
 * submitWithdraw, and onWithdrawSuccess posts an event and lowers the shown balance by the
 * returned amount.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ExchangeHfbSuccessEvent;
import com.px.hfhrserplat.bean.param.ExchangeHfbBean;

import app.base2.AppBaseActivity;
import app.account.presenter.ExchangePresenter;
import app.account.presenter.ExchangeView;
import app.common.ui.AppConfig;
import app.common.ui.SimpleTextWatcher;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换
 */

public class ExchangeActivity extends AppBaseActivity<ExchangePresenter>
        implements ExchangeView {

    @BindView(R.id.tvBankNumber)
    public TextView tvBankNumber;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.tvBankNum)
    public TextView tvBankNum;
    @BindView(R.id.tvHfbNum)
    public TextView tvHfbNum;
    @BindView(R.id.tvExchangeRmb)
    public TextView tvExchangeRmb;
    @BindView(R.id.edtNumber)
    public EditText edtNumber;

    /**
     * initView parses this from the intent, and the click and success handlers read it afterwards.
     * Each launch gets its own copy from the JSON extra, so balance changes made here stay on this
     * screen.
     */
    public ExchangeHfbBean exchangeBean;
    /**
     * Set by onExchangeRateLoaded after loadExchangeRate. The RMB preview multiplies the typed
     * amount by it.
     */
    public String exchangeRate;//兑换比例

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        SpannableString spannableString = new SpannableString(getString(R.string.input_exchange_hfb));
        // The second argument true means the size 17 is in density-independent pixels rather than
        // raw pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(17, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtNumber.setHint(new SpannedString(spannableString));

        exchangeBean = JSON.parseObject(getIntent().getStringExtra("ExchangeHfbBean"), ExchangeHfbBean.class);
        tvHfbNum.setText(String.format(getString(R.string.kyhfb), exchangeBean.getHfCoin()));
        tvBankName.setText(exchangeBean.getBankName());
        tvBankNum.setText(String.format(getString(R.string.cxkwh), exchangeBean.getBankCardNumberLast()));
        tvBankNumber.setText(String.format(getString(R.string.skzhwh), exchangeBean.getBankName(), exchangeBean.getBankCardNumberLast()));
        edtNumber.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The preview is recomputed on each edit from the rate held at that moment. It is
                // not refreshed when the rate arrives later, only on the next edit.
                tvExchangeRmb.setText("¥" + NumberUtils.formatTwoDecimals(NumberUtils.multiply(s.toString(), exchangeRate)));
            }
        });

        // This runs after the watcher is attached, and the rate arrives later through
        // onExchangeRateLoaded.
        presenter.loadExchangeRate();
    }

    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnSure})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        String number = edtNumber.getText().toString();
        // Checks run in this order: empty text, non-integer text such as "1.5" or "abc", zero or a
        // negative number, then more than the balance. Each failure shows a toast and stops.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(R.string.input_exchange_hfb);
            return;
        }

        int hfbNum;
        try {
            hfbNum = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(R.string.input_exchange_hfb);
            return;
        }
        if (hfbNum <= 0) {
            ToastUtils.showToast(R.string.input_exchange_hfb);
            return;
        }

        // With a balance of "100", typing 150 is rejected here, while 100 passes.
        if (hfbNum > Integer.parseInt(exchangeBean.getHfCoin())) {
            ToastUtils.showToastText(getString(R.string.hfbslbz));
            return;
        }

        // The typed string, not the parsed int, is what gets submitted.
        presenter.submitWithdraw(exchangeBean.getType(), exchangeBean.getTeamId(), number, exchangeBean.getBankName(), exchangeBean.getBankCardNumber());
    }

    @Override
    public void onExchangeRateLoaded(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void onWithdrawSuccess(String addNumber) {
        ToastUtils.showToastText(getString(R.string.exchange_success));
        EventBus.getDefault().post(new ExchangeHfbSuccessEvent());
        // The new balance is the old one minus the amount the server reports, so the label and the
        // All button both use the reduced value.
        exchangeBean.setHfCoin(NumberUtils.subtract(exchangeBean.getHfCoin(), addNumber));
        tvHfbNum.setText(String.format(getString(R.string.kyhfb), exchangeBean.getHfCoin()));
    }

    /**
     * 填入全部可兑换数量
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAll)
    public void onTvAllHfbClick() {
        if (Integer.parseInt(exchangeBean.getHfCoin()) > 0) {
            // Setting the text fires the watcher, so the RMB preview updates as well.
            edtNumber.setText(exchangeBean.getHfCoin());
        }
    }

    public static void start(Context context, ExchangeHfbBean exchangeBean) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        // The extra key must match the one initView reads.
        intent.putExtra("ExchangeHfbBean", JSON.toJSONString(exchangeBean));
        context.startActivity(intent);
    }
}
