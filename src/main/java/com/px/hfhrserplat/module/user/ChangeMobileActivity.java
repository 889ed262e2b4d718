/*
 * Lets the user replace the bound mobile number in two steps: request a verification code for the
 * typed phone, then submit phone and code together. Both buttons go through the FormValidator
 * built in initView, which calls back onValidationSucceeded with the id passed to validate(), so
 * one callback routes both actions. The presenter answers through onCaptchaPassed, which starts a
 * resend countdown on tvGetCode, and onMobileBindingChanged, which broadcasts UpdateEvent and
 * closes the screen. The timer field is shared by onCaptchaPassed and onDestroy.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.param.RestPwdReqBean;

import app.account.presenter.ResetPasswordPresenter;
import app.account.presenter.ResetPasswordView;
import app.base2.AppBaseActivity;
import app.common.CodeCountDownTimer;
import app.common.ToastUtils;

import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.LengthRule;
import app.common.form.NonEmptyRule;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 修改手机号码
 */

public class ChangeMobileActivity extends AppBaseActivity<ResetPasswordPresenter>
		implements ResetPasswordView, FormValidator.ValidationListener {
	/**
	 * Because min and max are both 11, only exactly 11 characters pass the length rule; an empty
	 * field fails the non-empty rule with input_phone_num.
	 */
	@BindView(R.id.edtPhone)
	@NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
	@LengthRule(order = 2, max = 11, min = 11, messageResId = R.string.input_sure_phone)
	public EditText edtPhone;
	/**
	 * This rule is checked only when the whole form is validated from btnSure, because the
	 * get-code click validates edtPhone alone.
	 */
	@BindView(R.id.edtCode)
	@NonEmptyRule(order = 3, messageResId = R.string.input_code)
	public EditText edtCode;
	@BindView(R.id.tvGetCode)
	public TextView tvGetCode;

	public FormValidator validator;

	private CodeCountDownTimer timer;

	@Override
	public void onMobileBindingChanged(String result) {
		ToastUtils.showToastText(getString(R.string.change_success));
		EventBus.getDefault().post(new UpdateEvent());
		// The finish is posted through tvGetCode's handler with a 300 ms delay instead of being
		// called at once, after the toast and the UpdateEvent post.
		tvGetCode.postDelayed(this::finish, 300);
	}

	@Override
	public ResetPasswordPresenter createPresenter() {
		return new ResetPasswordPresenter(this);
	}

	@Override
	public void onCaptchaPassed(String result) {
		ToastUtils.showToastText(getString(R.string.verify_code_send_success));

		// Any earlier countdown is cancelled first, so two timers never update tvGetCode at the
		// same time when the captcha passes again.
		if (timer != null) {
			timer.cancel();
		}
		// 60_000 ms in 1000 ms steps gives 60 ticks before the button becomes usable again.
		timer = new CodeCountDownTimer(tvGetCode, 60_000, 1000);
		timer.start();
	}

	@Override
	public void onValidationSucceeded(int viewId) {
		// viewId is the id handed to validate(), not a clicked view; it decides whether to show
		// the captcha dialog or submit the change.
		if(viewId == R.id.tvGetCode) {
			String phone = edtPhone.getText().toString();
			presenter.showCaptchaDialog(context, 1, phone);
		}
		else if(viewId == R.id.btnSure) {
			String phone = edtPhone.getText().toString();
			String code = edtCode.getText().toString();
			presenter.changeMobileBinding(new RestPwdReqBean(phone, code));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_mobile;
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer before super.onDestroy stops the countdown from updating tvGetCode
		// after the screen is gone.
		hideKeyboard(edtPhone);
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void initView() {
		bindTitleBar(R.id.titleBar);

		// The listener must be set here before any click reaches validate(), or the success and
		// failure callbacks would never run.
		validator = new FormValidator(this);
		validator.setListener(this);
	}

	@Override
	public void onValidationFailed(List<ValidationResult> results) {
		// Only the first failure is shown, so this relies on the validator passing at least one
		// result when validation fails.
		ToastUtils.showToastText(getString(results.get(0).getMessageResId()));
	}

	@OnClick(R.id.tvGetCode)
	@SuppressLint("NonConstantResourceId")
	public void onSendVerifyCode() {
		// Only edtPhone is validated here, so a code can be requested while edtCode is still
		// empty.
		validator.validate(R.id.tvGetCode, new View[]{edtPhone});
	}

	@OnClick(R.id.btnSure)
	@SuppressLint("NonConstantResourceId")
	public void onChangeMobile() {
		// No view list is given, so every annotated field is checked, which is both phone rules
		// and the code rule.
		validator.validate(R.id.btnSure);
	}
}
