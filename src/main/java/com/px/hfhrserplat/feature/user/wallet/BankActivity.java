/*
 * Shows the user's bank card from cached user info, with the number either masked or shown in
 * groups of four, plus a button that opens ChangeBankActivity. onResume reloads the card each time
 * the page becomes visible, so a card saved on the change page shows on return. Tapping the number
 * flips cardHidden and rebuilds the styled text through refreshCardNumber.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base.BaseActivity;
import app.ui.CenteredImageSpan;
/**
 * 银行卡页
 */
public class BankActivity extends BaseActivity {

    @BindView(R.id.tv_bank_no)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.btnChanger)
    public Button btnChanger;

    /**
     * Card number from the latest onResume that had user info. Null or empty means no card, which
     * blocks the toggle and picks the bind label for the button.
     */
    public String cardNumber;
    /**
     * Starts masked. Only a tap on tv_bank_no with a non-empty card number flips it.
     */
    public boolean cardHidden = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean user = getUserInfo();
        if (user != null) {

            cardNumber = user.getBankCardNumber();
            tvBankName.setText(user.getBankName());
            refreshCardNumber();
        }

        // The label depends only on cardNumber. With no user info it uses the value kept from an
        // earlier resume, or the empty-card label on first show.
        btnChanger.setText(TextUtils.isEmpty(cardNumber) ? R.string.bang : R.string.change_phone);
    }

    @OnClick({R.id.tv_bank_no, R.id.btnChanger})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_bank_no:
                if (TextUtils.isEmpty(cardNumber)) return;
                cardHidden = !cardHidden;
                refreshCardNumber();
                break;
            case R.id.btnChanger:
                openPage(ChangeBankActivity.class);
                break;
        }
    }

    /**
     * 刷新银行卡号
     */
    public final void refreshCardNumber() {
        // Masked or grouped, the text gets three trailing spaces below, and the last of them
        // carries the eye icon that shows the current state.
        String id = cardHidden ? "**** **** **** **** ***" : formatCardNumber(cardNumber);
        int offsetX = 0;
        int offsetY = 0;
        int drawable = cardHidden ? R.mipmap.bukejian_white : R.mipmap.kejian_white;


        SpannableString ss = new SpannableString(id + "   ");
        Drawable icon = ContextCompat.getDrawable(context, drawable);
        icon.setBounds(offsetX, offsetY, icon.getMinimumWidth(), icon.getMinimumHeight());

        ss.setSpan(new AbsoluteSizeSpan(22, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 字号22dp
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CenteredImageSpan imageSpan = new CenteredImageSpan(icon);
        // The image span covers only the final space, so the icon appears after a two-space gap.
        // The size and bold spans cover the whole string, that space included.
        ss.setSpan(imageSpan, ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvBankNo.setText(ss);
    }

    /**
     * Puts a space before every fourth character after the first. For example, "1234567890"
     * becomes "1234 5678 90".
     */
    public final String formatCardNumber(String no) {

        char[] chars = no.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {

            if ((i % 4) == 0 && i > 0) {
                sb.append(" ");
            }
            sb.append(chars[i]);
        }

        return sb.toString();
    }


}
