/*
 * Collects identity and bank card details for the last registration step and submits them through
 * RegisterPresenter. The inputs are prefilled from the RegisterBean handed over by the ID card
 * step. A config loaded from the presenter decides whether the three-factor form or the
 * four-factor form is shown. FormValidator checks the inputs in view, and onValidationSucceeded
 * then either asks for a captcha or copies the inputs into the bean and submits it. A bank card
 * scan reports back through onActivityResult. After a successful submit, showUserInfo saves the
 * token and moves on to LzMainActivity.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AuthenticationType;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseFragment;
import app.home.presenter.RegisterPresenter;
import app.home.presenter.RegisterView;
import app.common.ui.CardScanHelper;
import app.common.ui.SimpleTextWatcher;
import app.common.ui.SmsCodeCountdown;
import app.base.ui.AccountManager;
import app.common.ClickUtils;
import app.common.Logger;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RegisterBankCardFragment extends AppBaseFragment<RegisterPresenter> implements RegisterView, FormValidator.ValidationListener {

    /**
     * Set by the constructor and restored from the "RegisterBean" argument in initFromBundle. This
     * is the object the earlier steps filled.
     */
    public RegisterBean registerBean;
    /**
     * Passed to startActivityForResult for the card scan. onActivityResult switches on resultCode
     * only, not on this value.
     */
    public final int scanRequestCode = 100;
    @BindView(R.id.edtUserName)
    @NonEmptyRule(messageResId = R.string.input_name, order = 1)
    public EditText edtUserName;
    @BindView(R.id.edtIdNumber)
    @NonEmptyRule(messageResId = R.string.input_idcard_numbare, order = 2)
    public EditText edtIdNumber;
    @BindView(R.id.edtAddress)
    @NonEmptyRule(messageResId = R.string.input_address, order = 3)
    public EditText edtAddress;
    @BindView(R.id.edtBankNumber)
    @NonEmptyRule(messageResId = R.string.input_bank_number, order = 4)
    public EditText edtBankNumber;
    @BindView(R.id.edtBankPhone)
    @NonEmptyRule(messageResId = R.string.input_bank_phone, order = 5)
    public EditText edtBankPhone;
    @BindView(R.id.edtBankPhoneCode)
    @NonEmptyRule(messageResId = R.string.input_code, order = 6)
    public EditText edtBankPhoneCode;
    public FormValidator formValidator;
    /**
     * Stays VERIFY_THREE until showConfig stores the configured value. onNextStepClick uses it to
     * choose which inputs to validate.
     */
    public int idCardCertificationType = AuthenticationType.VERIFY_THREE;
    /**
     * Holds the countdown for the code button; onDestroy disposes it.
     */
    public Disposable disposable;

    public RegisterBankCardFragment() {
    }

    /**
     * The arguments bundle keeps the bean available when the system recreates the fragment through
     * the no-arg constructor and initFromBundle.
     */
    public RegisterBankCardFragment(RegisterBean registerBean) {
        this.registerBean = registerBean;
        Bundle args = new Bundle();
        args.putParcelable("RegisterBean", registerBean);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        registerBean = getArguments().getParcelable("RegisterBean");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        RegisterActivity activity = (RegisterActivity) getActivity();
        // Index 3 is the fourth label, the bank card step. The cast requires RegisterActivity as
        // host.
        activity.setCurrentStep(3);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_register_step_four;
    }

    /**
     * FormValidator passes back the id given to validateViews or validateAll, so the id tells
     * which button started validation.
     */
    @Override
    public void onValidationSucceeded(int id) {
        if (id == R.id.tvGetCode) {
            String phoneNumber = edtBankPhone.getText().toString().trim();
            // The countdown is not started here; it starts in onCaptchaSent.
            presenter.showCaptchaDialog(activity, phoneNumber);
        }
        if (id == R.id.tvNextStep) {
            String name = edtUserName.getText().toString().trim();
            String idCardNumber = edtIdNumber.getText().toString().trim();
            String address = edtAddress.getText().toString().trim();
            String bankCardNumber = edtBankNumber.getText().toString().trim();
            String mobilePhone = edtBankPhone.getText().toString().trim();
            String captcha = edtBankPhoneCode.getText().toString().trim();

            // The edited text overwrites what the ID card scan stored, so manual corrections are
            // what get submitted. The captcha is passed on its own and is not stored in the bean.
            registerBean.setUserName(name);
            registerBean.setIdCardNumber(idCardNumber);
            registerBean.setPlaceOfBirth(address);
            registerBean.setBankCardNumber(bankCardNumber);
            registerBean.setCardOfPhone(mobilePhone);
            presenter.submitRegister(captcha, registerBean);
        }
    }

    @Override
    public void onViewReady() {
        // Prefills the values that the front ID card scan stored; the user can still edit them.
        edtUserName.setText(registerBean.getUserName());
        edtIdNumber.setText(registerBean.getIdCardNumber());
        edtAddress.setText(registerBean.getPlaceOfBirth());

        // The code input is only needed when the bank phone differs from the registered phone
        edtBankPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String bankPhone = s.toString();
                View phoneCodeLayout = findView(R.id.bankPhoneCodeLayout);
                // If the registered phone is A and A is typed, the code row is hidden. Any other
                // text, including an empty field, shows it, and this overrides what showConfig
                // set.
                phoneCodeLayout.setVisibility(bankPhone.equals(registerBean.getMobilePhone()) ? View.GONE : View.VISIBLE);
            }
        });

        // The result arrives in showConfig, which sets the certification type and the row
        // visibility.
        presenter.loadConfig();

        // The click handlers use formValidator, so they rely on onViewReady having run first.
        formValidator = new FormValidator(this);
        formValidator.setValidationListener(this);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // The token is saved before LzMainActivity opens. finishAllExcept then closes the other
        // activities it tracks, including this registration screen.
        saveAccessToken(userInfo.getAccessToken());
        navigateTo(LzMainActivity.class);
        AccountManager.getInstance().finishAllExcept(LzMainActivity.class);
    }

    @Override
    public void onCaptchaSent() {
        TextView tvGetCode = (TextView) findView(R.id.tvGetCode);
        // Keeps the Disposable so onDestroy can stop a countdown that is still running.
        disposable = new SmsCodeCountdown().startCountdown(tvGetCode);
    }

    @Override
    public void showConfig(ConfigKeyBean bean) {
        idCardCertificationType = bean.getIdCardCertification();
        View bankPhoneLayout = findView(R.id.bankPhoneLayout);
        // VERIFY_FOUR shows both the bank phone row and the code row; any other value hides both.
        bankPhoneLayout.setVisibility(idCardCertificationType == AuthenticationType.VERIFY_FOUR ? View.VISIBLE : View.GONE);
        View bankPhoneCodeLayout = findView(R.id.bankPhoneCodeLayout);
        bankPhoneCodeLayout.setVisibility(idCardCertificationType == AuthenticationType.VERIFY_FOUR ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ivScanCard)
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    public void onScanBankCard() {
        // isFastClick drops a tap that comes too soon after the previous one.
        if (ClickUtils.isFastClick()) return;
        startActivityForResult(CardScanHelper.createBankCardIntent(activity), scanRequestCode);
    }

    @OnClick(R.id.tvGetCode)
    @SuppressLint({"NonConstantResourceId"})
    public void onSendVerifyCode() {
        if (ClickUtils.isFastClick()) return;
        // Only the bank phone is checked. On success, onValidationSucceeded runs with the
        // tvGetCode id.
        formValidator.validateViews(R.id.tvGetCode, new View[]{edtBankPhone});
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint({"NonConstantResourceId"})
    public void onNextStepClick() {
        if (ClickUtils.isFastClick()) return;
        // Only the fields shown for the current certification type are validated
        if (idCardCertificationType == AuthenticationType.VERIFY_THREE) {
            formValidator.validateViews(R.id.tvNextStep, new View[]{edtUserName, edtIdNumber, edtAddress, edtBankNumber});
        }
        if (idCardCertificationType == AuthenticationType.VERIFY_FOUR) {
            String bankPhone = edtBankPhone.getText().toString().trim();
            // A bank phone that equals the registered phone needs no code, so the code is cleared
            // and left out. A different phone goes through validateAll, which also covers the
            // code. Types other than VERIFY_THREE and VERIFY_FOUR validate nothing, so the tap has
            // no effect.
            if (bankPhone.equals(registerBean.getMobilePhone())) {
                edtBankPhoneCode.setText(null);
                formValidator.validateViews(R.id.tvNextStep, new View[]{edtUserName, edtIdNumber, edtAddress, edtBankNumber, edtBankPhone});
            } else {
                formValidator.validateAll(R.id.tvNextStep);
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Shows only the first error's message, so the list must not be empty.
        ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResultresultCode   " + resultCode);
        // resultCode 1 is handled as a finished scan and read through CardScanHelper, not from
        // data. resultCode 2 shows a toast about the camera permission. Any other code is ignored.
        switch (resultCode) {
            case 1:
                BankCardScanBean bankCardScanBean = CardScanHelper.buildBankCardResult(activity);
                // The number also goes into the input, because the next-step handler copies the
                // input into the bean again.
                edtBankNumber.setText(bankCardScanBean.getCardNumber());
                registerBean.setBankName(bankCardScanBean.getBankName());
                registerBean.setBankCardNumber(bankCardScanBean.getCardNumber());
                registerBean.setCardType(bankCardScanBean.getCardType());
                registerBean.setBankPathLocal(bankCardScanBean.getPath());
                break;

            case 2:
                ToastUtils.showToastText("相机权限未获得");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null if a code was never requested.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
