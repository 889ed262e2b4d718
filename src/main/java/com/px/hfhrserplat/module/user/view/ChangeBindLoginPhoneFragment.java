/*
 * First step of changing the bound login phone. It shows the current number and takes a new one,
 * which FormValidator checks against the annotated rules on edtPhone. On a tap of the verify
 * button, the flow is a fast-click check, then validation. On failure the first error is shown as
 * a toast. On success the keyboard is hidden and the presenter shows a captcha dialog.
 * onCaptchaPassed then swaps this fragment for ChangeBindPhoneCodeFragment with the token and adds
 * it to the back stack, so Back returns here.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;

import app.base.CaptchaPresenter;
import app.base.CaptchaView;
import app.base2.AppBaseFragment;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.ui.ButtonEnableBinder;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.LengthRule;
import app.common.form.NonEmptyRule;
import java.util.List;

public class ChangeBindLoginPhoneFragment extends AppBaseFragment<CaptchaPresenter> implements CaptchaView, FormValidator.ValidationListener {

    /**
     * The rules run by order: a non-empty check first, then a length of exactly 11. A 10-character
     * entry passes the first rule and fails the second, so the toast shows input_sure_phone.
     */
    @BindView(R.id.edtPhone)
    @NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
    @LengthRule(order = 2, min = 11, max = 11, messageResId = R.string.input_sure_phone)
    public EditText edtPhone;
    @BindView(R.id.tvCurrentPhone)
    public TextView tvCurrentPhone;

    public FormValidator verifier;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_login_phone;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(edtPhone);
    }

    @Override
    public void onCaptchaPassed(String token) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The first pair animates the forward replace and the second pair animates popping back to
        // this fragment.
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        // The captcha token is handed to the next step through its constructor.
        transaction.replace(R.id.container, new ChangeBindPhoneCodeFragment(token));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvVerifyCode)
    public void onVerifyClick() {
        // The tap is ignored when ClickUtils reports it as a fast repeat, on top of the binding's
        // own debouncing.
        if (ClickUtils.isFastClick()) return;
        verifier.validate(R.id.tvVerifyCode);
    }

    @Override
    public void onViewReady() {
        // The validator is created here in onViewReady, so it exists before any verify tap can
        // reach validate.
        verifier = new FormValidator(this);
        verifier.setValidationListener(this);
        // Showing the keyboard is delayed by 600 ms rather than run at once.
        edtPhone.postDelayed(this::showKeyboard, 600);
        // The current number comes from the stored user info and is inserted into a formatted
        // string resource.
        tvCurrentPhone.setText(String.format(getString(R.string.hbsjhdxsj), getUserInfo().getMobilePhone()));
        // This links the verify button's enabled state to edtPhone.
        new ButtonEnableBinder().bindEnabledState(findView(R.id.tvVerifyCode), edtPhone);
    }

    @Override
    public CaptchaPresenter createPresenter() {
        return new CaptchaPresenter<>(this);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first error is shown; this assumes the failure list is not empty.
        ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
    }

    @Override
    public void onValidationSucceeded(int type) {
        KeyboardUtils.hideSoftInput(edtPhone);
        String phone = edtPhone.getText().toString();
        presenter.showCaptchaDialog(activity, 1, phone);
    }
}
