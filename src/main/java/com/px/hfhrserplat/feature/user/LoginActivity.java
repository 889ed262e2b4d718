/*
 * Runs the login screen: a phone or account field plus either an SMS code or a password, gated by
 * an agreement checkbox whose label carries two clickable agreement links. Clicks come in through
 * the generated binding and are checked here before they go to LoginPresenter. Answers come back
 * through onCodeSent, which starts the resend countdown, and through showUserInfo. A user with
 * sign status 1 has the token saved and goes to one of two main activities, chosen by
 * AppConfig.isHsz(). Any other user is sent to a contract page for a result, and a result code of
 * 100 runs onLogin again with the fields as they now stand.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.feature.user.register.RegisterOneActivity;
import com.px.hszserplat.HszMainActivity;

import app.base.BaseActivity;
import app.common.ui.AppConfig;
import app.common.CodeCountDownTimer;
import app.common.ui.Md5Util;
import app.login.presenter.LoginPresenter;
import app.login.presenter.UserInfoView;
import app.common.SpUtils;
import app.common.ToastUtils;
public class LoginActivity extends BaseActivity<LoginPresenter> implements UserInfoView {
    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;
    @BindView(R.id.rl_pwd)
    public RelativeLayout rlPwd;
    @BindView(R.id.rl_code)
    public RelativeLayout rlCode;
    @BindView(R.id.bt_sure)
    public Button btSure;
    @BindView(R.id.tv_login_type_false)
    public TextView tvLoginTypeFalse;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.rl_deleted)
    public RelativeLayout rlDeleted;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.rl_eye)
    public RelativeLayout rlEye;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_phone_use)
    public TextView tvPhoneUse;
    @BindView(R.id.tvService)
    public CheckBox tvService;
    @BindView(R.id.et_code)
    public EditText etCode;

    /**
     * True means SMS-code mode. onSwitchLoginType flips it and swaps which input row is visible.
     */
    public boolean isCodeLogin = true;
    /**
     * Flipped by onSwitchPwdType before that method applies the matching transformation and eye
     * icon.
     */
    public boolean isPwdHidden = false;

    /**
     * At most one countdown exists at a time: onCodeSent replaces it and onDestroy cancels it.
     */
    private CodeCountDownTimer smsCodeTimer;


    private void openHszMain() {
        startActivityAndFinish(HszMainActivity.class);
    }

    private void openMain() {
        startActivityAndFinish(LzMainActivity.class);
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show(getString(R.string.verify_code_send_success));
        // Cancel any running countdown first, or after a repeat send two timers would both write
        // to tvGetCode.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        // Given 60000 and 1000 milliseconds: a one-minute countdown on the get-code label that
        // steps once a second.
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60000, 1000);
        smsCodeTimer.start();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer touches tvGetCode once the screen is gone.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        super.onDestroy();
    }


    public final void jumpToHome(){
        // Starts the chosen main activity now. It then posts a call to startActivityAndFinish for
        // the same class, which runs 200 ms later through tvGetCode's handler.
        if (AppConfig.isHsz()) {
            startActivity(HszMainActivity.class);
            tvGetCode.postDelayed(this::openHszMain, 200);
        } else {
            startActivity(LzMainActivity.class);
            tvGetCode.postDelayed(this::openMain, 200);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // Clears the two stored counter values under these keys every time the login screen is
        // built.
        SpUtils.remove(mContext, "dealt_notify_number");
        SpUtils.remove(mContext, "sys_message_number");

        setupAgreementText();

        toggleClearIcon(etPhoneNum, rlDeleted);
        toggleClearIcon(etPwd, rlEye);
        // Called once here, so isPwdHidden goes from false to true and the password starts masked,
        // with the matching icon.
        onSwitchPwdType();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Only sign status 1 counts as signed. Any other value, including 0, opens the contract
        // page for a result, and its request code 101 must match the check in onActivityResult.
        if (userInfo.getSignStatus() == 1) {
            saveAccessToken(userInfo.getAccessToken());
            jumpToHome();
        } else {
            // 签约结果在 onActivityResult 中处理
            WebViewActivity.startForResult(this, getString(R.string.sign_ht), userInfo.getUrl() , 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 签约完成后重新登录
        if (resultCode == 100 && requestCode == 101) {
            // Repeats every check against the current field contents, so an edited phone number or
            // a cleared code stops at the usual toasts.
            onLogin();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bt_sure)
    public void onLogin() {
        String phoneNum = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.input_phone_account));
            return;
        }
        // The bounds are inclusive: 6 to 11 characters pass, and a 5- or 12-character entry is
        // refused. This is wider than onSendVerifyCode, which needs at least 11.
        if (phoneNum.length() < 6 || phoneNum.length()>11) {
            ToastUtils.show(getString(R.string.input_sure_phone_account));
            return;
        }
        if (!tvService.isChecked()) {
            ToastUtils.show(R.string.argee_private);
            return;
        }
        // The mode flag, not which row is visible, decides which field is read. Text left in the
        // other field is ignored.
        if (isCodeLogin) {
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.input_code));
                return;
            }
            // The code is only checked for being non-empty here; its length is not checked.
            presenter.login(LoginBean.verifyCode(phoneNum, code));
        } else {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(getString(R.string.input_pwd));
                return;
            }
            // The password goes out only after Md5Util.encrypt. The code in the other branch is
            // sent as typed.
            presenter.login(LoginBean.password(phoneNum, Md5Util.md5(pwd)));
        }

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_login_type_false)
    public void onSwitchLoginType() {
        // Each tap flips the mode. In both branches tvLoginType names the current mode and
        // tvLoginTypeFalse names the one a tap would switch to. The phone hint turns to the
        // account wording in password mode.
        isCodeLogin = !isCodeLogin;
        if (isCodeLogin) {
            etPhoneNum.setHint(R.string.input_phone_num);
            tvLoginTypeFalse.setText(R.string.pwd_login);
            tvLoginType.setText(R.string.code_login);
            rlCode.setVisibility(View.VISIBLE);
            rlPwd.setVisibility(View.GONE);
        } else {
            etPhoneNum.setHint(R.string.input_phone_account);
            tvLoginTypeFalse.setText(R.string.code_login);
            tvLoginType.setText(R.string.pwd_login);
            rlCode.setVisibility(View.GONE);
            rlPwd.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_deleted)
    public void onPhoneEditClear() {
        // Clears only the phone field; the code and password fields keep their text.
        etPhoneNum.setText("");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_eye)
    public void onSwitchPwdType() {
        // HideReturnsTransformationMethod shows the text in plain form, so the branch that is not
        // hidden reveals the password.
        isPwdHidden = !isPwdHidden;
        if (isPwdHidden) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.bukejian);
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            rlEye.setBackgroundResource(R.mipmap.open_eye);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_get_code)
    public void onSendVerifyCode() {
        String phoneNum = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.input_phone_num));
            return;
        }
        // Needs at least 11 characters and sets no upper bound, so a 12-character entry passes
        // here though onLogin would refuse it. The agreement box is not checked before a code is
        // requested.
        if (phoneNum.length() < 11) {
            ToastUtils.show(getString(R.string.input_sure_phone));
            return;
        }
        presenter.verifyCode(VerifyCode.login(phoneNum));
    }

    @Override
    public void showError(int errCode, String errorMsg) {
        // Only delegates to the base class.
        super.showError(errCode, errorMsg);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_forget_pwd)
    public void onForgetPwdActivity() {
        startActivity(ResetPassworldOneActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_help)
    public void onHelpActivity() {
        startActivity(HelpActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_register)
    public void onRegisterActivity() {
        startActivity(RegisterOneActivity.class);
    }

    @Override
    public LoginPresenter createPresenter() {
        // The activity passes itself as the UserInfoView that the presenter reports back to.
        return new LoginPresenter(this);
    }

    /**
     * Turns the agreement string into a spannable with two clickable ranges. Six characters
     * starting at the first 《 open the service agreement, and six starting at the last 《 open the
     * privacy page. The string must contain 《 with room for six characters from each start. With
     * no 《, indexOf gives -1 and setSpan rejects the range; with only one 《, both spans cover the
     * same text.
     */
    public final void setupAgreementText() {
        String agreeAndContinue = getString(R.string.dlfuxyyszc);
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreeAndContinue);


        // 设置"《服务协议",特殊点击事件
        int protocolStartIndex = agreeAndContinue.indexOf("《");
        ClickableSpan spanProtocol = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 用户点击协议后处理
                WebViewActivity.start(mContext, getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans draw in the same colour with no underline, replacing the default link
                // look.
                ds.setColor(getColor(R.color.color_597EBA));
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(spanProtocol, protocolStartIndex, protocolStartIndex + 6, 0);

        // 设置"《隐私政策",特殊点击事件
        int privacyStartIndex = agreeAndContinue.lastIndexOf("《");
        ClickableSpan spanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 用户点击协议后处理
                WebViewActivity.start(mContext, getString(R.string.title_yszc), "https://policy.example/privacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_597EBA));
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(spanPrivacy, privacyStartIndex, privacyStartIndex + 6, 0);

        // 设置文字点击事件
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        // The LinkMovementMethod set just before this is what lets taps on the spans reach their
        // onClick. Without it the links would only be coloured.
        tvService.setText(ssb, TextView.BufferType.SPANNABLE);
    }
}
