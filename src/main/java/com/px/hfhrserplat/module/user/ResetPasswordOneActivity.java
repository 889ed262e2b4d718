/*
 * First step of a password reset: the user enters a phone number and an SMS code, then moves on to
 * ResetPasswordTwoActivity with both values. Requesting a code goes through the captcha dialog in
 * CaptchaPresenter. When the captcha passes, onCaptchaPassed starts a 60-second countdown on the
 * get-code button. The countdown timer is the only state held here, and it is cancelled on
 * destroy.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;

import app.base.CaptchaView;
import app.base.CaptchaPresenter;
import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import app.common.CodeCountDownTimer;
public class ResetPasswordOneActivity extends AppBaseActivity<CaptchaPresenter<ResetPasswordOneActivity>> implements CaptchaView {

    @BindView(R.id.rl_remove)
    public RelativeLayout rlRemove;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;

    /**
     * Null until the first passed captcha, then replaced on each later one.
     */
    private CodeCountDownTimer smsCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_passworld_one;
    }



    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        bindClearToggle(etPhoneNum, rlRemove);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({ R.id.bt_sure})
    public void onNextClicked() {
        String phoneNum = etPhoneNum.getText().toString();
        String code = etCode.getText().toString();
        // The checks run in order, so only the message for the first missing field is shown.
        if (TextUtils.isEmpty(phoneNum)) {
            tvMessage.setText(R.string.input_phone_num);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            tvMessage.setText(R.string.input_code);
            return;
        }
        Bundle bundle = new Bundle();
        // These keys are the ones ResetPasswordTwoActivity.initData reads back.
        bundle.putString("Phone", phoneNum);
        bundle.putString("VerifyCode", code);
        navigateWithBundle(ResetPasswordTwoActivity.class, bundle);
    }


    @OnClick(R.id.rl_remove)
    @SuppressLint("NonConstantResourceId")
    public void onClearClicked() {
        etPhoneNum.setText("");
    }


    @OnClick(R.id.tv_get_code)
    @SuppressLint("NonConstantResourceId")
    public void onGetCodeClicked(){
        String phoneNum = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            tvMessage.setText(R.string.input_phone_num);
            return;
        }
        // Numbers shorter than 11 characters are rejected before the captcha dialog opens; this
        // check lets longer ones through.
        if (phoneNum.length()<11){
            tvMessage.setText(R.string.input_sure_phone);
            return;
        }
        presenter.showCaptchaDialog(context, 1, phoneNum);
    }

    @Override
    public void onCaptchaPassed(String sessionId) {
        ToastUtils.showToast(R.string.verify_code_send_success);
        // The old timer is cancelled first so two countdowns never write to tvGetCode at once.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        // Runs 60 * 1000 ms in total with a tick every 1000 ms, so 60 one-second ticks.
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60 * 1000, 1000L);
        smsCodeTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops updating tvGetCode once the activity
        // ends.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
            smsCodeTimer = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_help)
    @SuppressLint("NonConstantResourceId")
    public void onHelpClicked(){
        navigateTo(HelpActivity.class);
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Errors are shown inline in tvMessage instead of going through super.showError.
        tvMessage.setText(msg);
    }

    @Override
    public CaptchaPresenter<ResetPasswordOneActivity> createPresenter() {
        return new CaptchaPresenter<>(this);
    }


}
