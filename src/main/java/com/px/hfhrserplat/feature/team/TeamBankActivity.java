/*
 * Shows the bank card on file for either a team or a dalmevan. initView requests one of the two
 * through the presenter, and the view callbacks showTeamWallet and showDalmevanBank both store the
 * card number and redraw it through refreshBankNumber. refreshBankNumber renders either a fixed
 * mask or the number grouped in fours, followed by an icon chosen from masked; tapping the number
 * flips masked and redraws. For a dalmevan, the audit status decides whether the change button or
 * a status row is shown, and both follow-up screens receive the dalmevan id. While the screen is
 * registered, a BankCardBindEvent reloads the dalmevan card.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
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

import app.base.BaseActivity;
import app.task.DalmevanBankPresenter;
import app.task.DalmevanBankView;
import app.ui.CenteredImageSpan;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 班组的银行卡信息
 */
public class TeamBankActivity extends BaseActivity<DalmevanBankPresenter> implements DalmevanBankView {

    @BindView(R.id.tv_bank_no)
    public TextView tvBankNo;//领取的银行ka
    @BindView(R.id.tvBankName)
    public TextView tvBankName;//开户信息
    @BindView(R.id.btnChanger)
    public TextView btnChanger;//更换
    @BindView(R.id.tvBankStatus)
    public TextView tvBankStatus;//状态
    @BindView(R.id.bankChangeLayout)
    public ConstraintLayout bankChangeLayout;
    /**
     * Starts true, so the number is hidden on first render; only onViewClicked flips it, and
     * refreshBankNumber reads it.
     */
    public boolean masked = true;
    /**
     * Set by either show callback and null until one runs; onViewClicked ignores taps while it is
     * null or empty.
     */
    public String bankCardNumber;//银行卡号

    /**
     * Read from the "teamId" extra with an empty default; when non-empty it wins over dalmevanId
     * in initView.
     */
    public String teamId;//班组id
    /**
     * Read from the "dalmevan_id" extra with an empty default; when non-empty it enables the
     * bind-event reload and the change button, and it is handed to both follow-up screens.
     */
    public String dalmevanId;//专业承包（企业）id

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; add or remove the two together.
        EventBus.getDefault().register(this);
        initTitleBar(R.id.titleBar);
        // INVISIBLE keeps the button's space in the layout; only showDalmevanBank with a PASS
        // status reveals it.
        btnChanger.setVisibility(View.INVISIBLE);
        // getExtras() is used directly, so the launching intent must carry a bundle.
        teamId = getIntent().getExtras().getString("teamId", "");
        dalmevanId = getIntent().getExtras().getString("dalmevan_id", "");
        // If both ids are present only the team card loads; if neither is, nothing loads and the
        // views keep their layout text.
        if (!TextUtils.isEmpty(teamId)) {
            presenter.loadTeamBank(teamId);
        } else if (!TextUtils.isEmpty(dalmevanId)) {
            presenter.loadDalmevanBank(dalmevanId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankChangeEvent(BankCardBindEvent event) {
        // Only the dalmevan screen reloads after a card bind; a team-only screen ignores the event.
        if (!TextUtils.isEmpty(dalmevanId)) {
            presenter.loadDalmevanBank(dalmevanId);
        }
    }

    @OnClick(R.id.btnChanger)
    @SuppressLint("NonConstantResourceId")
    public void onChangeBankClick() {
        if (!TextUtils.isEmpty(dalmevanId)) {
            Bundle bundle = new Bundle();
            bundle.putString("dalmevan_id", dalmevanId);
            openActivity(DalmevanChangeBindCardActivity.class, bundle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_bank_no)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked() {
        if (TextUtils.isEmpty(bankCardNumber)) {
            return;
        }
        masked = !masked;
        refreshBankNumber();
    }

    @Override
    public void showTeamWallet(TeamWalletBean body) {
        bankCardNumber = body.getBankCardNumber();
        tvBankName.setText(body.getBankName());
        refreshBankNumber();
    }

    public final void refreshBankNumber() {
        // The mask is the same pattern whatever the card length; unmasked, "6222021234567890123"
        // becomes "6222 0212 3456 7890 123".
        String pwdText = masked ? "**** **** **** **** ***" : formatCardNumber(bankCardNumber);
        int iconRes = masked ? R.mipmap.bukejian_white : R.mipmap.kejian_white;
        // The last of the three trailing spaces is covered by the icon span below, and the other
        // two leave a gap before the icon.
        String emptyIcon = pwdText + "   ";
        SpannableString builder = new SpannableString(emptyIcon);
        Drawable icon = ContextCompat.getDrawable(context, iconRes);//获取图标
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());//设置图标的尺寸，不设置时图片不显示
        // The size of 22 is in dp because the second argument is true, and the size and bold spans
        // cover the whole string, trailing spaces included.
        builder.setSpan(new AbsoluteSizeSpan(22, true), 0, emptyIcon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, emptyIcon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The image span covers only the final character, so the icon follows the number in both
        // the masked and unmasked form.
        builder.setSpan(new CenteredImageSpan(icon), emptyIcon.length() - 1, emptyIcon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBankNo.setText(builder);
    }

    /**
     * 每四位进行添加空格
     */
    public final String formatCardNumber(String number) {
        // A space goes before each index that is a positive multiple of 4, so no space leads or
        // trails and an empty number gives an empty result.
        char[] numbers = number.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            if (i % 4 == 0 && i > 0) {
                builder.append(" ");
            }
            builder.append(numbers[i]);
        }
        return builder.toString();
    }

    @Override
    public DalmevanBankPresenter createPresenter() {
        return new DalmevanBankPresenter(this);
    }

    @Override
    public void showDalmevanBank(DalmevanBankBean body) {
        bankCardNumber = body.getBankCardNumber();
        tvBankName.setText(body.getBankName());
        refreshBankNumber();
        // Statuses other than PASS, NO_PASS and WAIT_AUDIT fall through both branches and leave
        // the button and the status row as they were.
        BankAuditStatusEnum status = BankAuditStatusEnum.getStatus(body.getAuditStatus());
        if (status == BankAuditStatusEnum.PASS) {//通过
            btnChanger.setVisibility(View.VISIBLE);
            bankChangeLayout.setVisibility(View.GONE);
            return;
        }
        if (status == BankAuditStatusEnum.NO_PASS || status == BankAuditStatusEnum.WAIT_AUDIT) {//未通过or等待审核
            btnChanger.setVisibility(View.INVISIBLE);
            bankChangeLayout.setVisibility(View.VISIBLE);
            tvBankStatus.setText(status.getText());
            // NO_PASS is drawn in red and WAIT_AUDIT in grey, with the enum's own text.
            tvBankStatus.setTextColor(getColor(status == BankAuditStatusEnum.NO_PASS ? R.color.color_E02020 : R.color.color_666666));
            // The listener captures this body, so after a reload the row opens the status screen
            // with the newest bean.
            bankChangeLayout.setOnClickListener(v -> openBankCardStatus(body, v));
            return;
        }
    }

    private void openBankCardStatus(DalmevanBankBean body, View v) {
        // The dalmevan id is stamped into the body before serializing, so the status screen
        // receives it inside the JSON.
        body.setDalmevanId(dalmevanId);
        Bundle bundle = new Bundle();
        // The status screen gets the whole bean, dalmevan id included, as a single JSON string
        // under "BankCardAuditResult".
        bundle.putString("BankCardAuditResult", JSON.toJSONString(body));
        openActivity(BankCardStatusActivity.class, bundle);
    }
}
