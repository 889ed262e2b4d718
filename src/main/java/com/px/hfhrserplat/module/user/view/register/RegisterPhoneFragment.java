/*
 * Runs the first registration step, where the user enters a phone number and an SMS code, and the
 * code is checked before moving on to the password step. Tapping get-code validates only the phone
 * field and then asks the presenter for a captcha dialog; the VerifyView callback onCaptchaPassed
 * then starts a countdown on that button. Tapping next validates both fields, requires the
 * agreement checkbox, and calls presenter.verifyCode. Its success callback, onVerifySuccess,
 * pushes RegisterPwdFragment with the phone number. Both buttons share one FormValidator, which
 * reports back with the id of the button that asked.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.widget.dialog.ServicePrivacyDialog;

import app.base2.AppBaseFragment;
import app.account.presenter.VerifyPresenter;
import app.account.presenter.VerifyView;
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
 * 注册第一步
 *
 */
public class RegisterPhoneFragment extends AppBaseFragment<VerifyPresenter> implements VerifyView, FormValidator.ValidationListener {

    @BindView(R.id.edtPhone)
    @NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
    public EditText edtPhone;

    @BindView(R.id.edtVerifyCode)
    @NonEmptyRule(order = 2, messageResId = R.string.input_code)
    public EditText edtVerifyCode;

    @BindView(R.id.tvService)
    public CheckBox tvService;

    /**
     * Built in onViewReady. Both click handlers call it, so it must exist before the first tap.
     */
    public FormValidator verifyHelper;
    /**
     * Holds the running resend countdown so onDestroy can stop it. It is null until a captcha has
     * been passed.
     */
    public Disposable countdownDisposable;

    /**
     * Used as the agreement dialog's callback. It ticks the checkbox first, so a later tap on next
     * skips the dialog, and then verifies the same trimmed phone and code as the direct path in
     * onValidationSucceeded.
     */
    private void submitRegister() {
        tvService.setChecked(true);
        String phone = edtPhone.getText().toString().trim();
        String code = edtVerifyCode.getText().toString().trim();
        presenter.verifyCode(VerifyCode.checkRegister(phone, code));
    }

    @Override
    public void onCaptchaPassed(String captchaId) {
        TextView tvGetCode = (TextView) findView(R.id.tvGetCode);
        SmsCodeCountdown countdown = new SmsCodeCountdown();
        countdownDisposable = countdown.startCountdown(tvGetCode);
    }

    /**
     * 表单校验通过
     */
    @Override
    public void onValidationSucceeded(int id) {
        // The id is whatever the caller passed to the validator: R.id.tvGetCode after only the
        // phone passed, and R.id.tvNextStep after both fields passed.
        if (id == R.id.tvGetCode) {
            String phone = edtPhone.getText().toString();
            presenter.showCaptchaDialog(activity, VerifyCodeType.A_REGISTER, phone);
        }

        if (id == R.id.tvNextStep) {
            // If the agreement is not ticked, nothing is sent now; the dialog's callback sends the
            // request through submitRegister instead.
            if (!tvService.isChecked()) {
                new ServicePrivacyDialog(activity)
                        .setContent(getString(R.string.tyzc))
                        .setCallback(() -> submitRegister())
                        .show();
                return;
            }
            String phone = edtPhone.getText().toString().trim();
            String code = edtVerifyCode.getText().toString().trim();
            presenter.verifyCode(VerifyCode.checkRegister(phone, code));
        }
    }

    @Override
    public void onViewReady() {
        ((RegisterActivity) getActivity()).setAgreementLinks(tvService, getString(R.string.dlfuxyyszc));

        //初始化表单校验！
        verifyHelper = new FormValidator(this);
        verifyHelper.setListener(this);

        //绑定按钮的启用禁用状态！
        ButtonEnableBinder buttonEnableBinder = new ButtonEnableBinder();
        buttonEnableBinder.bindEnabledState(findView(R.id.tvNextStep), edtPhone, edtVerifyCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_register_step_one;
    }

    @Override
    public VerifyPresenter createPresenter() {
        return new VerifyPresenter(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ((RegisterActivity) getActivity()).setCurrentStep(0);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Shows only the first reported failure as a toast, even when several fields failed.
        ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint("NonConstantResourceId")
    public void onNextStepClick() {
        if (ClickUtils.isFastClick()) return;
        verifyHelper.validate(R.id.tvNextStep);
    }

    @OnClick(R.id.tvGetCode)
    @SuppressLint("NonConstantResourceId")
    public void onSendVerifyCode() {
        if (ClickUtils.isFastClick()) return;
        // Checks the phone field alone, because no code can exist before one is requested.
        verifyHelper.validateFields(R.id.tvGetCode, new View[]{edtPhone});
    }

    @Override
    public void onVerifySuccess() {
        // Starts the registration payload with only the phone number; the password step adds the
        // hashed password before passing it on.
        RegisterBean param = new RegisterBean();
        param.setMobilePhone(edtPhone.getText().toString());
        RegisterPwdFragment fragment = new RegisterPwdFragment(param);
        ((RegisterActivity) getActivity()).replaceFragmentWithBackStack(fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because the field is null when no countdown was ever started.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

}
