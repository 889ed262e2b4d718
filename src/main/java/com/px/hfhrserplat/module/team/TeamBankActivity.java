/*
 * Displays a bank card's bank name and its number, which is masked until tapped. For cards that
 * report an audit status, it also shows either a change button or a status row. initView reads the
 * ids, registers with EventBus and asks the presenter for data; the presenter answers with
 * showWallet or showBankInfo, and both store the card number and redraw it. A BankCardBindEvent
 * triggers a reload, and the registration made in initView is released in onDestroy.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BankAuditStatusEnum;
import com.px.hfhrserplat.bean.event.BankCardBindEvent;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.px.hfhrserplat.module.edg.wallet.BankCardStatusActivity;
import com.px.hfhrserplat.module.edg.wallet.DalmevanChangeBindCardActivity;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamBankPresenter;
import app.business.mvp.TeamBankView;
import app.ui.CenteredImageSpan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a bank card either for a team wallet (teamId) or for a dalmevan (dalmevan_id). Only the
 * dalmevan path supports status display and changing the card.
 */
public class TeamBankActivity extends AppBaseActivity<TeamBankPresenter> implements TeamBankView {

    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.btnChanger)
    TextView btnChanger;
    @BindView(R.id.tvBankStatus)
    TextView tvBankStatus;
    @BindView(R.id.bankChangeLayout)
    ConstraintLayout bankChangeLayout;
    /**
     * Toggled by taps on the number; it starts false, so a freshly loaded number first appears
     * masked.
     */
    private boolean cardNumberVisible = false;
    /**
     * Null until a presenter callback arrives, and taps on the number are ignored while it is
     * empty.
     */
    private String bankCardNumber;
    private String dalmevanId;
    private String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_bank;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        // INVISIBLE rather than GONE keeps the layout space. It is shown only once a dalmevan card
        // has passed audit.
        btnChanger.setVisibility(View.INVISIBLE);
        // A missing key reads as "" through the default, and a non-empty teamId takes precedence
        // when both ids are present.
        teamId = getIntent().getExtras().getString("teamId", "");
        dalmevanId = getIntent().getExtras().getString("dalmevan_id", "");
        if (!TextUtils.isEmpty(teamId)) {
            presenter.fetchWallet(teamId);
        } else if (!TextUtils.isEmpty(dalmevanId)) {
            presenter.fetchBankInfo(dalmevanId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChangeEvent(BankCardBindEvent event) {
        // Only the dalmevan card is reloaded after a bind change, because the team wallet path has
        // no change flow here.
        if (!TextUtils.isEmpty(dalmevanId)) {
            presenter.fetchBankInfo(dalmevanId);
        }
    }

    @OnClick({R.id.btnChanger})
    @SuppressLint("NonConstantResourceId")
    public void onChangeBankClick() {
        // The button only becomes visible on the dalmevan path, but this guard also keeps a tap
        // from opening the change screen without an id.
        if (!TextUtils.isEmpty(dalmevanId)) {
            Bundle bundle = new Bundle();
            bundle.putString("dalmevan_id", dalmevanId);
            navigateWithBundle(DalmevanChangeBindCardActivity.class, bundle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvBankNo})
    public void onViewClicked() {
        if (TextUtils.isEmpty(bankCardNumber)) {
            return;
        }
        cardNumberVisible = !cardNumberVisible;
        refreshCardNumberView();
    }

    private void refreshCardNumberView() {
        // The masked text is the same fixed pattern whatever the card's length.
        String bankNumber = cardNumberVisible ? formatCardNumber(bankCardNumber) : "**** **** **** **** ***";
        int res = cardNumberVisible ? R.mipmap.kejian_white : R.mipmap.bukejian_white;
        // Three spaces are appended so that the last one can carry the eye icon span, leaving two
        // plain spaces between the number and the icon.
        String text = bankNumber + "   ";
        SpannableString ssb = new SpannableString(text);
        Drawable drawable = ContextCompat.getDrawable(context, res);
        // The drawable needs bounds before an image span can draw it, so its minimum size is used.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // Passing true makes 22 a size in density-independent pixels; the size and the bold style
        // cover the whole string.
        ssb.setSpan(new AbsoluteSizeSpan(22, true), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new CenteredImageSpan(drawable), text.length() - 1, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBankNo.setText(ssb);
    }

    /**
     * Inserts a space before every fourth character after the first, so "6222021234567" becomes
     * "6222 0212 3456 7"; characters are copied as they are, without any digit check.
     */
    private String formatCardNumber(String number) {
        char[] charArray = number.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            if (i % 4 == 0 && i > 0) {
                builder.append(" ");
            }
            builder.append(charArray[i]);
        }
        return builder.toString();
    }

    @Override
    public TeamBankPresenter createPresenter() {
        return new TeamBankPresenter(this);
    }

    @Override
    public void showWallet(TeamWalletBean bean) {
        bankCardNumber = bean.getBankCardNumber();
        tvBankName.setText(bean.getBankName());
        refreshCardNumberView();
    }

    @Override
    public void showBankInfo(DalmevanBankBean bean) {
        bankCardNumber = bean.getBankCardNumber();
        tvBankName.setText(bean.getBankName());
        refreshCardNumberView();
        BankAuditStatusEnum status = BankAuditStatusEnum.getStatus(bean.getAuditStatus());
        // Only a passed audit shows the change button. A failed or pending audit instead shows the
        // status row, in red for NO_PASS and grey while waiting. Any other status leaves both
        // views as they were.
        if (status == BankAuditStatusEnum.PASS) {
            btnChanger.setVisibility(View.VISIBLE);
            bankChangeLayout.setVisibility(View.GONE);
        } else if (status == BankAuditStatusEnum.NO_PASS || status == BankAuditStatusEnum.WAIT_AUDIT) {
            btnChanger.setVisibility(View.INVISIBLE);
            bankChangeLayout.setVisibility(View.VISIBLE);
            tvBankStatus.setText(status.getText());
            tvBankStatus.setTextColor(getColor(status == BankAuditStatusEnum.NO_PASS ?
                    R.color.color_E02020 : R.color.color_666666));
            // The listener is replaced on every response, so it opens the status screen with the
            // most recent bean.
            bankChangeLayout.setOnClickListener(v -> openBankCardStatus(bean, v));
        }
    }

    private void openBankCardStatus(DalmevanBankBean bean, View v) {
        // The dalmevan id is written onto the bean before serialising so the status screen receives
        // it inside the JSON.
        bean.setDalmevanId(dalmevanId);
        Bundle bundle = new Bundle();
        bundle.putString("BankCardAuditResult", JSON.toJSONString(bean));
        navigateWithBundle(BankCardStatusActivity.class, bundle);
    }
}
