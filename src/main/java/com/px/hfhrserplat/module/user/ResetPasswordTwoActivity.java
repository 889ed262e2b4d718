/*
 * Second step of a password reset. It takes the phone and code passed from the first step and lets
 * the user type the new password twice, with a show/hide toggle on each field. After validating
 * the input, it sends an MD5 hash of the password through ChangePasswordPresenter. On success it
 * clears stored login data and moves to the login screen. phone and verifyCode are filled from the
 * intent extras in initData and sent unchanged with the request.
 */
package com.px.hfhrserplat.module.user;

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
import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.px.hfhrserplat.module.user.view.LoginActivity;

import app.account.presenter.ChangePasswordView;
import app.account.presenter.ChangePasswordPresenter;
import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import app.common.ui.Md5Util;

import java.util.regex.Pattern;

public class ResetPasswordTwoActivity extends AppBaseActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.rl_eye)
    public RelativeLayout rlEye;
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.rl_eye_again)
    public RelativeLayout rlEyeAgain;
    @BindView(R.id.tv_toast)
    public TextView tvToast;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password_two;
    }

    public String phone;
    public String verifyCode;
    /**
     * Both flags start false and are flipped by the first toggle call in initView, so both fields
     * open with their text masked.
     */
    public boolean pwdVisible = false;
    public boolean pwdAgainVisible = false;


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // These keys match the ones set by ResetPasswordOneActivity.onNextClicked.
        phone = bundle.getString("Phone");
        verifyCode = bundle.getString("VerifyCode");
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        bindClearToggle(etPwd, rlEye);
        bindClearToggle(etPwdAgain, rlEyeAgain);

        // Each toggle is called once here to set the starting mask and icon.
        onSwitchPwd();
        onSwitchPwdAgain();
    }

    @OnClick(R.id.tv_help)
    @SuppressLint("NonConstantResourceId")
    public void onHelpActivity(){
        navigateTo(HelpActivity.class);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye)
    public void onSwitchPwd() {
        // The assignment flips the flag and the if tests the new value. True applies
        // PasswordTransformationMethod, which masks the text; false applies
        // HideReturnsTransformationMethod, which shows it.
        if (pwdVisible = !pwdVisible) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.open_eye);
        }


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye_again)
    public void onSwitchPwdAgain() {
        // The same toggle as onSwitchPwd, applied to the confirmation field with its own flag.
        if (pwdAgainVisible = !pwdAgainVisible) {
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.bt_sure})
    public void onViewClicked() {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();
        // Checks run in order and stop at the first failure: empty password, bad format, empty
        // confirmation, then mismatch. Each failure writes its message to tvToast.
        if (TextUtils.isEmpty(pwd)) {
            tvToast.setText(R.string.input_pwd);
            return;
        }
        if(!isValidPassword(pwd)){
            tvToast.setText(R.string.pwd_geshi_error);
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            tvToast.setText(R.string.input_pwd_again);
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            tvToast.setText(R.string.input_again);
            return;
        }
        // Only the MD5 of the password is sent; the phone and code go as received from the first
        // step.
        presenter.changePassword(new RestPwdReqBean(phone, Md5Util.md5(pwd), verifyCode));
    }

    @Override
    public void onPasswordChanged(String userId) {
        clearLoginData();
        ToastUtils.showToastText(getString(R.string.reset_success));
        navigateTo(LoginActivity.class);
        // The login screen is opened first; 300 ms later goToLogin runs on the UI thread through
        // etPwd's handler.
        etPwd.postDelayed(this::goToLogin,300);
    }

    private void goToLogin(){
        closeActivity(LoginActivity.class);
    }



    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
    }


    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    /**
     * For example, "abc12345" passes, while "12345678" (digits only), "abcdefgh" (letters only),
     * "abc1234" (seven characters) and "abc_12345" (underscore) all fail.
     */
    public final boolean isValidPassword(String password) {
        // 密码只能为数字和字母的组合，且长度不小于8位，不大于20位
        String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        return Pattern.matches(pattern, password);
    }
}
