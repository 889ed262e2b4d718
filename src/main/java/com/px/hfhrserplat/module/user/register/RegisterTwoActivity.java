/*
 * Second registration step: takes the password twice, checks it, stores its MD5 hash in the
 * RegisterBean, then picks the third screen from a config key. initData reads the bean, and
 * initView sets up the FormValidator, the eye toggles and a delayed focus. Tapping Sure clears the
 * message and runs the validator. Success checks that the two entries match, hashes the password
 * and calls loadConfigKey. showConfigKey forwards the bean, and errors appear as text in tvToast.
 */
package com.px.hfhrserplat.module.user.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AppAuthType;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.account.presenter.ConfigKeyView;
import app.account.presenter.ConfigPresenter;
import app.base2.AppBaseActivity;
import app.common.ui.Md5Util;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import app.common.form.RegexRule;
import java.util.List;

public class RegisterTwoActivity extends AppBaseActivity<ConfigPresenter> implements ConfigKeyView, FormValidator.ValidationListener {

    @BindView(R.id.rl_eye)
    public RelativeLayout rlEye;
    @BindView(R.id.rl_eye_again)
    public RelativeLayout rlEyeAgain;
    /**
     * Order 1 runs before 2, so an empty field reports the empty message, not a format error; the
     * regex needs 8–20 letters or digits, not all digits and not all letters, so "abc12345" passes
     * but "12345678", "abcdefgh" and "abc_1234" fail.
     */
    @NonEmptyRule(order = 1, messageResId = R.string.input_pwd)
    @RegexRule(order = 2, regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$", messageResId = R.string.pwd_geshi_error)
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    /**
     * The second field is only checked for non-empty here; equality is checked in
     * onValidationSucceeded.
     */
    @NonEmptyRule(order = 3, messageResId = R.string.input_pwd_again)
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.tv_toast)
    public TextView tvToast;

    public RegisterBean registerBean;

    public FormValidator validator;
    /**
     * True means masked text with the closed-eye icon; each tap flips it and refreshes.
     */
    public boolean pwdVisible = true;
    public boolean pwdAgainVisible = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // A missing bundle leaves registerBean null.
        if (bundle != null) {
            registerBean = bundle.getParcelable("RegisterBean");
        }
    }

    @Override
    public void initView() {
        validator = new FormValidator(this);
        validator.setValidationListener(this);
        bindTitleBar(R.id.titleBar);
        bindClearToggle(etPwd, rlEye);
        bindClearToggle(etPwdAgain,rlEyeAgain);

        // Applies the starting masked state before any toggle tap.
        refreshPwdVisibility();
        refreshPwdAgainVisibility();
        // After 600 ms, focusPwdInput focuses the password field and opens the keyboard; tvToast
        // only serves to post it.
        tvToast.postDelayed(this::focusPwdInput, 600);
    }

    // 获取焦点，设置为可输入
    private void focusPwdInput() {
        etPwd.setFocusable(true);
        etPwd.requestFocus();
        KeyboardUtil.showKeyboard(etPwd);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bt_sure)
    public void onViewClicked() {
        // Clears the old message so a passing run does not leave a stale error on screen.
        tvToast.setText("");
        validator.validate(R.id.bt_sure);
    }

    @Override
    public void onValidationSucceeded(int viewId) {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();
        // The raw texts are compared before hashing; a mismatch shows a message and sends no
        // request.
        if (!pwd.equals(pwdAgain)) {
            tvToast.setText(R.string.input_again);
            return;
        }
        // Only the hash is kept in the bean; the next screen logs in with it.
        registerBean.setPassword(Md5Util.md5(pwd));
        presenter.loadConfigKey();
    }

    @Override
    public void onValidationFailed(List<ValidationResult> validationResults) {
        // Only the first result is shown, so with the rule orders an empty password wins over its
        // format error and over an empty confirmation.
        tvToast.setText(validationResults.get(0).getMessage());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye_again)
    public void onShowHideAgainPwd() {
        pwdAgainVisible = !pwdAgainVisible;
        refreshPwdAgainVisibility();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye)
    public void onShowHidePwd() {
        pwdVisible = !pwdVisible;
        refreshPwdVisibility();
    }

    public final void refreshPwdVisibility() {
        if (pwdVisible) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.open_eye);

        }
    }

    public final void refreshPwdAgainVisibility() {
        if (pwdAgainVisible) {
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    @Override
    public void showConfigKey(ConfigKeyBean configKeyBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RegisterBean", registerBean);
        // A null config or any other auth type goes to RegisterThreeNewActivity; only SCAN_ID_CARD
        // goes to RegisterThreeActivity.
        boolean useRegisterThree = configKeyBean != null && configKeyBean.getAppAuthType() == AppAuthType.SCAN_ID_CARD;
        navigateWithBundle(useRegisterThree ? RegisterThreeActivity.class : RegisterThreeNewActivity.class, bundle);
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }
}
