/*
 * Runs step one of changing the login password. It shows the stored user's mobile number and lets
 * the user request an SMS code; the presenter's captcha comes first, and a countdown starts on the
 * Get Code view once it passes. Next hides the keyboard and runs FormValidator, which checks that
 * the code field is not empty. On success, the container is replaced with ModifyPwdInputFragment
 * carrying the phone and code, on the back stack. The countdown subscription is disposed in
 * onDestroy.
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

import app.base2.AppBaseFragment;
import app.base.CaptchaPresenter;
import app.base.CaptchaView;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.SmsCodeCountdown;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 修改登录密码第一步,验证码页面
 */
public class ModifyPwdCodeFragment extends AppBaseFragment<CaptchaPresenter> implements CaptchaView,
        FormValidator.ValidationListener {

    /**
     * The only rule here, so the first error in onValidationFailed is always this one.
     */
    @NonEmptyRule(order = 1, messageResId = R.string.input_code)
    @BindView(R.id.edtVerifyCode)
    public EditText edtVerifyCode;

    @BindView(R.id.tvPhone)
    public TextView tvPhone;

    /**
     * Created in onViewReady, and onNextClick relies on it being set.
     */
    public FormValidator verifyHelper;

    @Override
    public void onCaptchaPassed(String captchaToken) {
        TextView tvGetCode = (TextView) findView(R.id.tvGetCode);
        countdownDisposable = new SmsCodeCountdown().startCountdown(tvGetCode);
    }

    @Override
    public void onValidationSucceeded(int requestCode) {
        String code = edtVerifyCode.getText().toString();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The four animations cover enter, exit, pop enter and pop exit. Because of
        // addToBackStack, Back returns to this step with the code still typed.
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        // The phone number is taken from the displayed text, not fetched again.
        transaction.replace(R.id.container, new ModifyPwdInputFragment(tvPhone.getText().toString(), code));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onViewReady() {
        //初始化表单验证工具类
        this.verifyHelper = new FormValidator(this);
        this.verifyHelper.setValidationListener(this);
        // Shows an empty string when there is no user info, and onVerifyClick then returns without
        // opening the captcha.
        tvPhone.setText(getUserInfo() == null ? "" : getUserInfo().getMobilePhone());
        ButtonEnableBinder buttonEnableBinder = new ButtonEnableBinder();
        // The Next button's enabled state follows edtVerifyCode.
        buttonEnableBinder.bindEnabledState(findView(R.id.tvVerifyCode), edtVerifyCode);
    }

    @Override
    public CaptchaPresenter createPresenter() {
        return new CaptchaPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_pwd_verify;
    }


    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the message of the first failed rule is shown.
        ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
    }

    public Disposable countdownDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvVerifyCode)
    public void onNextClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(edtVerifyCode);
        // The request code is the button id, and onValidationSucceeded does not read it.
        verifyHelper.validate(R.id.tvVerifyCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGetCode)
    public void onVerifyClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phone = tvPhone.getText().toString();
        // Guards against the empty number set in onViewReady when there is no user info.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        presenter.showCaptchaDialog(activity, 1, phone);
    }
}
