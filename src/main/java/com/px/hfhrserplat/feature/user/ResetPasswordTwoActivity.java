/*
 * Second step of a password reset: the user enters a new password twice. The phone number and
 * verification code from the previous screen's extras are sent, together with the password's hash,
 * to the presenter. Each eye button flips whether its field is masked. onViewClicked checks the
 * input in order and shows the first problem in tvToast. On success showResult clears stored login
 * data, shows a toast and opens the login screen, then goes back to it after a short delay.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import app.base.BaseActivity;
import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import app.login.presenter.ResetPasswordPresenter;
import app.login.presenter.ResultView;
import app.common.ui.Md5Util;
import app.common.ToastUtils;

import java.util.regex.Pattern;

/**
 * 重设密码2
 */
public class ResetPasswordTwoActivity extends BaseActivity<ResetPasswordPresenter> implements ResultView {

    @BindView(R.id.rl_eye)
    public RelativeLayout rlEye;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.rl_eye_again)
    public RelativeLayout rlEyeAgain;
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.tv_toast)
    public TextView tvToast;

    public String phone;
    public String verifyCode;
    /**
     * Both flags start false and initView flips each once, so the fields open masked; here true
     * means the masking transformation is applied.
     */
    public boolean pwdVisible = false;
    public boolean pwdAgainVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password_two;
    }

    @Override
    public void initData() {
        super.initData();
        // Expects "Phone" and "VerifyCode" extras; a missing key leaves its field null, and null
        // is what goes into the request.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("Phone");
        verifyCode = bundle.getString("VerifyCode");
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        toggleClearIcon(etPwd, rlEye);
        toggleClearIcon(etPwdAgain, rlEyeAgain);
        // Calling the toggles once here turns both flags true, which applies
        // PasswordTransformationMethod and the bukejian icon before the user types.
        onSwitchPwd();
        onSwitchPwdAgain();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye)
    public void onSwitchPwd() {
        // Flipping to true masks the text; flipping to false shows it through
        // HideReturnsTransformationMethod with the open_eye icon.
        pwdVisible = !pwdVisible;
        if (pwdVisible) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    @OnClick(R.id.rl_eye_again)
    @SuppressLint("NonConstantResourceId")
    public void onSwitchPwdAgain(){
        // Same toggle as onSwitchPwd, with its own flag, for the confirmation field.
        pwdAgainVisible = !pwdAgainVisible;
        if (pwdAgainVisible){
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.bukejian);
        }else {
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_confirm})
    public void onViewClicked() {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();

        // The checks run in order and stop at the first failure, so an empty first field reports
        // only input_pwd even if the second field is also wrong.
        if (TextUtils.isEmpty(pwd)) {
            tvToast.setText(R.string.input_pwd);
            return;
        }
        if(! isValidPassword(pwd)){
            tvToast.setText(R.string.pwd_geshi_error);
            return;

        }

        if (TextUtils.isEmpty(pwdAgain)) {
            tvToast.setText(R.string.input_pwd_again);
            return;
        }
        // Matching is exact and case-sensitive, so "Abcd1234" and "abcd1234" count as different.
        if (!pwd.equals(pwdAgain)) {
            tvToast.setText(R.string.input_again);
            return;
        }
        // Only the Md5Util hash of the password goes into the request, along with phone and
        // verifyCode.
        presenter.resetPassword(new RestPwdReqBean(phone, Md5Util.md5(pwd), verifyCode));
    }

    @Override
    public void showError(int code, String errMsg) {
        super.showError(code, errMsg);
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public void showResult(String result) {
        clearLoginData();
        ToastUtils.showToastText(getString(R.string.reset_success));
        openActivity(LoginActivity.class);
        // Posting through etPwd runs goToLogin on the UI thread 300 ms later, after openActivity
        // has already started the login screen.
        etPwd.postDelayed(
                () -> goToLogin(),
                300L
        );
    }

    private void goToLogin() {
        backToActivity(LoginActivity.class);
    }


    @OnClick(R.id.help)
    @SuppressLint("NonConstantResourceId")
    public void onHelpActivity() {
        openActivity(HelpActivity.class);
    }

    // 8 to 20 letters and digits, not all digits and not all letters
    public final boolean isValidPassword(String password) {
        // The two lookaheads reject strings made only of digits or only of letters, and the
        // character class allows nothing else. "abcd1234" passes; "12345678" and "abcdefgh" fail;
        // "abc123" is too short; "abcd_1234" fails on the underscore.
        String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        return Pattern.matches(pattern, password);
    }
}
