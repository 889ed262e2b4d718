/*
 * Collects feedback text and an optional contact phone and sends them through FeedbackPresenter. A
 * tap on btSure runs FormValidator, which is set up in initView. On success both fields are read
 * and passed to sendFeedback. When the presenter reports onSuccess, the screen shows fkysd and
 * closes.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;

import app.account.presenter.FeedbackPresenter;
import app.account.presenter.FeedbackView;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ToastUtils;

import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import java.util.List;

/**
 * 反馈页面
 */
public class FeedbackActivity extends AppBaseActivity<FeedbackPresenter>
		implements FeedbackView, FormValidator.ValidationListener {
	/**
	 * Only the content has a rule; edtPhone has none, so a blank contact passes and is sent as an
	 * empty string.
	 */
	@BindView(R.id.edtContent)
	@NonEmptyRule(messageResId = R.string.srfknr)
	public EditText edtContent;
	@BindView(R.id.edtPhone)
	public EditText edtPhone;

	public FormValidator validator;

	@Override
	public int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override
	public boolean isStatusBarDarkFont() {
		// The status bar uses dark font only in the test environment.
		return AppConfig.isTestEnv();
	}

	@Override
	public void initView() {
		bindTitleBar(R.id.titleBar);

		validator = new FormValidator(this);
		validator.setListener(this);
	}

	@Override
	public void onValidationFailed(List<ValidationResult> results) {
		// Only the first failure is shown, so this relies on the validator passing at least one
		// result when validation fails.
		ToastUtils.showToastText(getString(results.get(0).getMessageResId()));
	}

	@Override
	public FeedbackPresenter createPresenter() {
		return new FeedbackPresenter(this);
	}

	@OnClick(R.id.btSure)
	@SuppressLint("NonConstantResourceId")
	public void onClick() {
		// No view list is given, so every annotated field is checked, and here that is only
		// edtContent.
		validator.validate(R.id.btSure);
	}

	@Override
	public void onValidationSucceeded(int viewId) {
		// viewId is not checked, because btSure is the only button that starts validation on this
		// screen.
		String contactInformation = edtPhone.getText().toString();
		String description = edtContent.getText().toString();
		presenter.sendFeedback(contactInformation, description);
	}

	@Override
	public void onSuccess() {
		ToastUtils.showToastText(getString(R.string.fkysd));
		finish();
	}
}
