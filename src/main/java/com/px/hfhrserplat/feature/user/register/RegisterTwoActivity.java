/*
 * Runs the password step of registration: the user types a password twice, FormValidator checks
 * the annotated rules on a confirm click, and a match stores the MD5 of the password in the
 * RegisterBean received from the previous screen. The confirm path continues through
 * ConfigPresenter.loadConfig, whose result in showConfig opens either RegisterThreeActivity or
 * RegisterThreeNewActivity with the bean. Two eye buttons toggle masking of each field
 * independently, and validation messages go to tvToast rather than a system toast.
 */
package com.px.hfhrserplat.feature.user.register;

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
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.common.form.FormValidator;
import app.common.form.FormValidator.ValidationListener;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import app.common.form.RegexRule;
import app.base.BaseActivity;
import app.common.ui.Md5Util;
import app.login.presenter.ConfigPresenter;
import app.login.presenter.ConfigView;

import java.util.List;

/**
 * 用户注册界面2
 */

public class RegisterTwoActivity extends BaseActivity<ConfigPresenter> implements ConfigView, ValidationListener {

    @BindView(R.id.rl_eye)
    public RelativeLayout rlEye;
    @BindView(R.id.rl_eye_again)
    public RelativeLayout rlEyeAgain;
    /**
     * The regex needs 8 to 20 letters or digits, not all digits and not all letters. Example:
     * "abc12345" passes, while "12345678", "abcdefgh", a 7-character password and any password
     * with punctuation fail.
     */
    @BindView(R.id.et_pwd)
    @NonEmptyRule(messageResId = R.string.input_pwd, order = 1)
    @RegexRule(messageResId = R.string.pwd_geshi_error, order = 2,
            regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$")
    public EditText etPwd;
    /**
     * The validator only requires this to be non-empty. onValidationSucceeded checks that it
     * matches.
     */
    @BindView(R.id.et_pwd_again)
    @NonEmptyRule(messageResId = R.string.input_pwd_again, order = 3)
    public EditText etPwdAgain;
    @BindView(R.id.tv_toast)
    public TextView tvToast;

    /**
     * Both fields start masked; each flag is flipped by its eye button and applied by the matching
     * update method.
     */
    public boolean passwordHidden = true;
    public boolean passwordAgainHidden = true;
    /**
     * Stays null when the intent has no extras; see initData.
     */
    public RegisterBean registerBean;

    public FormValidator validator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    public void onValidationFailed(List<ValidationResult> list) {
        // Only the first result's message is shown.
        tvToast.setText(list.get(0).getMessage());
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // registerBean stays null without extras, and onValidationSucceeded writes the password
            // into it.
            registerBean = bundle.getParcelable("RegisterBean");
        }
    }

    @Override
    public void initView() {
        // The validator reads the rule annotations on this activity's fields and reports to
        // onValidationFailed or onValidationSucceeded.
        validator = new FormValidator(this);
        validator.setValidationListener(this);

        setupTitleBar(R.id.titleBar);
        toggleClearIcon(etPwd, rlEye);
        toggleClearIcon(etPwdAgain, rlEyeAgain);

        // Applies the initial masked state and closed-eye icons.
        updatePasswordVisibility();
        updateAgainPasswordVisibility();

        // Focus and the keyboard are deferred 600 ms through a post on tvToast.
        tvToast.postDelayed(this::focusPasswordInput, 600);
    }

    private void focusPasswordInput()
    {
      etPwd.setFocusable(true);
      etPwd.requestFocus();

      KeyboardUtil.showKeyboard(etPwd);
    }

    @OnClick(R.id.rl_eye_again)
    @SuppressLint("NonConstantResourceId")
    public void onShowHideAgainPwd() {
        passwordAgainHidden = !passwordAgainHidden;
        updateAgainPasswordVisibility();
    }

    @OnClick(R.id.rl_eye)
    @SuppressLint("NonConstantResourceId")
    public void onShowHidePwd() {
        passwordHidden = !passwordHidden;
        updatePasswordVisibility();
    }

    @OnClick(R.id.bt_sure)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked() {
        // Clears the previous message so a passing run shows nothing stale.
        tvToast.setText("");
        // The button id is passed through to onValidationSucceeded, which does not read it.
        validator.validate(R.id.bt_sure);
    }

    @Override
    public void onValidationSucceeded(int id) {
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();
        // The rules only check that the confirmation is non-empty, so equality is tested here; a
        // mismatch shows input_again in tvToast and stops.
        if (!pwd.equals(pwdAgain)) {
            tvToast.setText(R.string.input_again);
        } else {
            // Only the MD5 string is kept in the bean, and later login calls send that string as
            // the password.
            registerBean.setPassword(Md5Util.md5(pwd));
            presenter.loadConfig();
        }
    }

    @Override
    public void showConfig(ConfigKeyBean config)
    {
        Bundle bundle = new Bundle();
        // The "RegisterBean" key must match the key the next activity reads from its extras.
        bundle.putParcelable("RegisterBean", registerBean);

        Class<?> clazz;
        // A null config, or any appAuthType other than 1, leads to RegisterThreeNewActivity.
        if (config != null && config.getAppAuthType() == 1)
        {
            clazz = RegisterThreeActivity.class;
        }
        else
        {
            clazz = RegisterThreeNewActivity.class;
        }

        openActivity(clazz, bundle);
    }

    /**
     * HideReturnsTransformationMethod shows the text as typed, while PasswordTransformationMethod
     * masks it; the background icon follows the same flag.
     */
    public final void updateAgainPasswordVisibility() {
        if (passwordAgainHidden) {
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEyeAgain.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    public final void updatePasswordVisibility() {
        if (passwordHidden) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.open_eye);
        }
    }
}
