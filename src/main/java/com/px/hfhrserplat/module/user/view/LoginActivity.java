/*
 * Runs the login screen, which has two tabs: tab 0 signs in with a phone number and SMS code, and
 * tab 1 signs in with an account and a password that is hashed with Md5Util before sending. A
 * login click passes through the fast-click guard, then viewHelper validation of the visible tab's
 * fields, then the agreement check, and finally login(), which picks the presenter call from the
 * current tab. The presenter answers through the LoginView callbacks. onCaptchaPassed starts the
 * SMS countdown, showPasswordLocked retries with a word captcha, and showUserInfo either opens the
 * main screen or opens a signing page whose result starts login again.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.HelpActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.user.view.register.RegisterActivity;
import com.px.hfhrserplat.widget.PwdEditTextView;
import com.px.hfhrserplat.widget.dialog.ServicePrivacyDialog;
import com.px.verificationcode.view.WordCaptchaDialog;

import app.base2.AppBaseActivity;
import app.home.presenter.LoginPresenter;
import app.home.presenter.LoginView;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.Md5Util;
import app.common.ui.SmsCodeCountdown;
import app.common.ClickUtils;
import app.common.SpUtils;
import app.common.form.NonEmptyRule;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginView {
    /**
     * The order values rank the four non-empty rules. onLoginClick hands viewHelper.validate only
     * the pair of fields from the current tab.
     */
    @NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
    @BindView(R.id.edtPhone)
    public EditText edtPhone;//输入手机号

    @NonEmptyRule(order = 2, messageResId = R.string.input_code)
    @BindView(R.id.edtVerifyCode)
    public EditText edtVerifyCode;//输入验证码

    @NonEmptyRule(order = 3, messageResId = R.string.qsrzhsjh)
    @BindView(R.id.edtPhoneAccount)
    public EditText edtPhoneAccount;// 输入账号

    @NonEmptyRule(order = 4, messageResId = R.string.input_pwd)
    @BindView(R.id.edtPwdText)
    public PwdEditTextView edtPwdText;// 输密

    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;


    /**
     * Drives the enabled state of the login button. initView binds it to the code tab's fields,
     * and each tab switch rebinds it to the fields that are now shown.
     */
    public ButtonEnableBinder loginButtonHelper;

    /**
     * Agreement checkbox. loginWithServiceCheck reads it and agreeAndLogin ticks it.
     */
    @BindView(R.id.tvService)
    public CheckBox tvService;

    /**
     * Reached only after edtPhone passes validation in onSendVerifyCode. The trimmed number goes
     * to the presenter's captcha dialog with the LOGIN code type.
     */
    private void sendVerifyCode() {
        String phone = edtPhone.getText().toString().trim();

        presenter.showCaptchaDialog(context, VerifyCodeType.LOGIN, phone);
    }

    /**
     * Callback of the agreement dialog. It ticks the box first, so a later attempt skips the
     * dialog, and then calls login() directly because validation has already passed.
     */
    private void agreeAndLogin() {
        tvService.setChecked(true);
        login();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvLogin)
    public void onLoginClick() {
        // Drops rapid repeat taps, on top of the debouncing listener that the binding class
        // installs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        View[] validateViews;
        // The tab index chooses which pair of fields must be non-empty: phone and code for tab 0,
        // account and password otherwise.
        if (tabLayout.getCurrentTab() == 0) {
            validateViews = new View[]{edtPhone, edtVerifyCode};
        } else {
            validateViews = new View[]{edtPhoneAccount, edtPwdText};
        }
        viewHelper.validate(this::loginWithServiceCheck, validateViews);
    }

    @Override
    public void onCaptchaPassed(String captchaToken) {
        TextView tvGetCode = findViewById(R.id.tvGetCode);
        // The subscription is kept so that onDestroy can dispose it and stop the countdown from
        // updating a destroyed screen.
        this.countdownDisposable = new SmsCodeCountdown().startCountdown(tvGetCode);
    }

    /**
     * Two separate index checks pick exactly one request for tab 0 or tab 1. Any other index sends
     * nothing.
     */
    public final void login() {
        if (tabLayout.getCurrentTab() == 0) {
            String phone = edtPhone.getText().toString().trim();
            String code = edtVerifyCode.getText().toString().trim();
            presenter.login(LoginBean.verifyCode(phone, code));
        }
        if (tabLayout.getCurrentTab() == 1) {
            String phone = edtPhoneAccount.getText().toString().trim();
            // PwdEditTextView returns the text as a String. Only its MD5 hash leaves the screen,
            // while the code path sends the code as typed, trimmed.
            String pwd = edtPwdText.getText();
            String md5Pwd = Md5Util.md5(pwd);
            // Password logins go to loginWithCaptcha. If the presenter reports a lock,
            // showPasswordLocked resends this same bean through presenter.login.
            presenter.loginWithCaptcha(LoginBean.password(phone, md5Pwd));
        }
    }

    @Override
    public void showPasswordLocked(LoginBean loginBean) {
        // The captcha result is written into the bean that was passed in, together with the fixed
        // type "clickWord". The phone and hash are reused, so the user does not retype them.
        new WordCaptchaDialog(context).setCaptchaCallback(code -> {
            loginBean.setCaptchaType("clickWord");
            loginBean.setCode(code);
            presenter.login(loginBean);
        }).showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Clears two cached counters from SpUtils each time the login screen is built.
        SpUtils.remove(context, "dealt_notify_number");
        SpUtils.remove(context, "sys_message_number");
        bindTitleBar(R.id.titleBar);
        this.loginButtonHelper = new ButtonEnableBinder();
        // The first binding matches tab 0, which setupTabs selects immediately afterwards.
        this.loginButtonHelper.bindEnabledState(findViewById(R.id.tvLogin), edtPhone, edtVerifyCode);
        setupTabs();

        setAgreementLinks(tvService, getString(R.string.dlfuxyyszc));
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // A signStatus of 1 saves the token, opens LzMainActivity and finishes, so Back does not
        // return here. Any other value opens the signing web page under request code 101.
        if (userInfo.getSignStatus() == 1) {
            saveAccessToken(userInfo.getAccessToken());
            navigateTo(LzMainActivity.class);
            finish();
        } else {
            WebViewActivity.launchForResult(this, getString(R.string.sign_ht), userInfo.getUrl(), 101);
        }
    }

    /**
     * Request code 101 matches the launch in showUserInfo. A result of 100 calls login() again,
     * using whatever the fields of the current tab still hold.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 签约完成后重新登录
        if (resultCode == 100 && requestCode == 101) login();
    }

    /**
     * Stays null until the first captcha passes, which is why onDestroy checks it before
     * disposing.
     */
    public Disposable countdownDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvForgetPwd)
    public void onForgetPwdActivity() {
        ShowFragmentActivity.start(context, VerifyLoginCodeFragment.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvHelp)
    public void onHelpActivity() {
        navigateTo(HelpActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvRegister)
    public void onRegisterActivity() {
        navigateWithBundle(RegisterActivity.class, new Bundle());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGetCode)
    public void onSendVerifyCode() {
        // Same repeat-tap guard as the login button.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only the phone field must be non-empty before the captcha dialog can open.
        viewHelper.validate(this::sendVerifyCode, edtPhone);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * The position of each entry is the tab index that login(), onLoginClick and the listener
     * below test. That makes 0 the code login and 1 the password login.
     */
    public final void setupTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getString(R.string.yzmdl)));
        mTabEntities.add(new TabEntity(getString(R.string.mmdl)));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(0);

        // 监听Tab切换事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Exactly one of the two input layouts is visible for each tab.
                findViewById(R.id.phoneVerifyLayout).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                findViewById(R.id.phonePwdLayout).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                if (position == 0) {
                    // Sets the button from the current text of the fields just shown, for example
                    // both non-empty gives enabled, before handing those fields to the binder.
                    findViewById(R.id.tvLogin).setEnabled(edtPhone.getText().length() > 0 && edtVerifyCode.getText().length() > 0);
                    loginButtonHelper.bindEnabledState(findViewById(R.id.tvLogin), edtPhone, edtVerifyCode);
                } else if (position == 1) {
                    // 计算是否可以点登录按钮
                    findViewById(R.id.tvLogin).setEnabled(edtPhoneAccount.getText().length() > 0 && edtPwdText.getEditText().getText().length() > 0);
                    loginButtonHelper.bindEnabledState(findViewById(R.id.tvLogin), edtPhoneAccount, edtPwdText.getEditText());
                }
            }
        });

    }

    /**
     * Order after validation: if the box is unticked, the dialog shows and this method returns,
     * and login happens only through agreeAndLogin. If it is ticked, login runs at once.
     */
    public final void loginWithServiceCheck() {
        if (!tvService.isChecked()) {
            new ServicePrivacyDialog(context).setCallback(this::agreeAndLogin).show();
            return;
        }
        this.login();
    }
}
