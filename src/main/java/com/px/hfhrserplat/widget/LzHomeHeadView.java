/*
 * Shows the home-screen header: balance, rank, credit level, a counter value and the avatar. At
 * construction it shows the cached balance stored under "income_balance". The host later calls the
 * setters with fresh data. Tap handlers are attached only inside setCreditInfo and setUserBalance.
 * Each handler starts an activity, or for the role icon shows a popup.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.RankEnum;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;
import com.px.hfhrserplat.module.user.CreditActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;
import com.px.hfhrserplat.widget.dialog.ChoiceRoleDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import app.common.NumberUtils;
import app.common.SpUtils;

public class LzHomeHeadView extends FrameLayout {
    public LzHomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LzHomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_home_head, this, true);
        //余额
        TextView tvBalance = findViewById(R.id.tvBalance);
        // The cached balance is formatted by NumberUtils and given a ¥ prefix; setUserBalance
        // later replaces it.
        String balance = SpUtils.getString(getContext(), "income_balance");
        tvBalance.setText("¥" + NumberUtils.formatThousandsTwoDecimals(balance));
    }

    /* 设置用户等级 */
    public void setUserRank(int rankId) {
        TextView textView = findViewById(R.id.tvDw);
        // RankEnum maps the id to a string resource, which is looked up in the current locale.
        RankEnum anEnum = RankEnum.getRank(rankId);
        String rankStr = getContext().getString(anEnum.getText());
        // Shows only the first two characters of the rank name, so that string must have at least
        // two characters.
        textView.setText(rankStr.substring(0, 2));
    }

    /* 设置用户信用信息 */
    @SuppressLint("SetTextI18n")
    public void setCreditInfo(String hfbNum, String creditLevel, String creditScore) {
        TextView tvCreditLevel = findViewById(R.id.tvCreditLevel);
        TextView tvHfbNum = findViewById(R.id.tvHfb);
        // The same TextViews get their click handlers just below, so they respond to taps only
        // after this method has run.
        tvHfbNum.setText(hfbNum);
        tvCreditLevel.setText(creditLevel);
        //监听
        tvHfbNum.setOnClickListener(v -> onWalletClick(v));
        // Calling the method again replaces these listeners rather than stacking them.
        tvCreditLevel.setOnClickListener(v -> onCreditClick(v));
        //训练营
        findViewById(R.id.ivXly).setOnClickListener(v -> onTrainCampClick(v));
        //角色切换
        findViewById(R.id.ivSzy).setOnClickListener(v -> onRoleSwitchClick(v));
    }

    /* 设置用户余额 */
    @SuppressLint("SetTextI18n")
    public void setUserBalance(String balance) {
        TextView tvBalance = findViewById(R.id.tvBalance);
        tvBalance.setText("¥" + NumberUtils.formatThousandsTwoDecimals(balance));
        // The balance opens the wallet, but only after this setter has run; the text shown by
        // initView has no handler.
        tvBalance.setOnClickListener(v -> onBalanceClick(v));
    }

    /* 设置用户头像 */
    public void setUserHeadImage(String userIcon) {
        ImageView ivUserHead = findViewById(R.id.ivUserHead);
        // userIcon is an object-storage key.
        String url = oss.upload.OssUploader.fileUrl(userIcon);
        // Glide ties the load to the ImageView, so it is dropped if the view is detached first.
        Glide.with(ivUserHead).load(url).into(ivUserHead);
    }

    //余额被点击
    private void onBalanceClick(View view) {
        // Same target as onWalletClick: both the balance and the counter value open the wallet
        // screen.
        getContext().startActivity(new Intent(getContext(), MyWalletActivity.class));
    }

    //训练营
    private void onTrainCampClick(View view) {
        getContext().startActivity(new Intent(getContext(), TrainCampNewActivity.class));
    }

    //角色切换
    private void onRoleSwitchClick(View view) {
        // The popup is destroyed when dismissed and slides in from the right, so each tap builds a
        // fresh ChoiceRoleDialog.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .navigationBarColor(getContext().getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new ChoiceRoleDialog(getContext()))
                .show();
    }

    /**
     * Opened from a tap on the credit level text.
     */
    private void onCreditClick(View view) {
        getContext().startActivity(new Intent(getContext(), CreditActivity.class));
    }

    //钱袋子
    private void onWalletClick(View view) {
        getContext().startActivity(new Intent(getContext(), MyWalletActivity.class));
    }
}
