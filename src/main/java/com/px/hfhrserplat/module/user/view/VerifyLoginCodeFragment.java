/*
 * Collects a phone number and SMS code to reset the login password. Asking for a code first goes
 * through the presenter's captcha dialog, and onCaptchaPassed then starts a countdown on the
 * get-code button whose Disposable is released in onDestroy. Verifying only checks that both
 * fields are filled, then pushes ModifyPwdInputFragment with both values into the host's
 * container.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;

import app.base.CaptchaView;
import app.base.CaptchaPresenter;
import app.base2.AppBaseFragment;
import app.common.ui.SmsCodeCountdown;
import app.common.ClickUtils;
import app.common.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 找回登录密码界面：验证码设置登录密码
 */
public class VerifyLoginCodeFragment extends AppBaseFragment<CaptchaPresenter> implements CaptchaView {
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtVerifyCode)
    public EditText edtVerifyCode;
    /**
     * Disposable of the running countdown; null until a captcha has passed.
     */
    public Disposable countDownTimer;

    @Override
    public void onViewReady() {
        //显示键盘
        edtPhone.postDelayed(this::showKeyboard, 600);
    }

    @Override
    public CaptchaPresenter createPresenter() {
        return new CaptchaPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_login_code;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(edtPhone);
    }

    @OnClick(R.id.tvGetCode)
    @SuppressLint("NonConstantResourceId")
    public void onSendVerifyCode() {
        // isFastClick drops rapid repeats, so one tap opens one captcha dialog.
        if (ClickUtils.isFastClick()) return;
        final String phoneNum = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastText(getString(R.string.input_phone_num));
            return;
        }
         presenter.showCaptchaDialog(activity, VerifyCodeType.LOGIN, phoneNum);
    }

    @Override
    public void onCaptchaPassed(String verifyToken) {
        final TextView tvGetCode = (TextView) findView(R.id.tvGetCode);
        countDownTimer = new SmsCodeCountdown().startCountdown(tvGetCode);
    }

    @Override
    public void onDestroy() {
        // Disposing stops the countdown, so it no longer updates the button after the fragment is
        // gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.dispose();
        }
    }

    @OnClick(R.id.tvVerify)
    @SuppressLint("NonConstantResourceId")
    public void onVerifyClick() {
        if (ClickUtils.isFastClick()) return;
        final String phoneNum = edtPhone.getText().toString();
        final String verifyCode = edtVerifyCode.getText().toString();
        // Both checks only test for empty text; the code itself is handed on, not verified here.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(R.string.input_phone_num);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.input_code);
            return;
        }
        showModifyPwdInput(phoneNum, verifyCode);
    }

    /**
     * Uses the parent fragment manager and the activity's container id, and adds to the back
     * stack, so back returns here and the host's entry count goes above one.
     */
    private void showModifyPwdInput(String phoneNum, String verifyCode) {
        final FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        transaction.replace(R.id.container, new ModifyPwdInputFragment(phoneNum, verifyCode));
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
