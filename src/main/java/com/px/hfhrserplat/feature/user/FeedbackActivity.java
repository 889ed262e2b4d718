/*
 * Collects feedback text and a phone number and submits them through the presenter. Clicking the
 * confirm button runs the form validator. Among this class's fields, only edtContent carries a
 * NonEmptyRule, so the phone may be blank. A failure toasts the first failed rule's message. A
 * success reads both fields and calls submitFeedback. The presenter's onSuccess callback then
 * toasts and closes the screen.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;

import app.base.BaseActivity;
import app.login.presenter.FeedbackPresenter;
import app.login.presenter.FeedbackView;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView, FormValidator.ValidationListener {
    @BindView(R.id.edtContent)
    @NonEmptyRule(messageResId = R.string.srfknr)
    public EditText edtContent;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        // The validator is created only here, so onClick depends on initView having run before any
        // click.
        formValidator = new FormValidator(this);
        formValidator.setListener(this);
    }

    public FormValidator formValidator;

    @OnClick({R.id.btSure})
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        // The button id is passed through and comes back as viewId in onValidationSucceeded, which
        // does not use it.
        formValidator.validate(R.id.btSure);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> failedRules) {
        // Only the first failed rule is shown. With a single rule on this form, that is the rule
        // on edtContent.
        ToastUtils.show(getString(failedRules.get(0).getMessageResId()));
    }

    @Override
    public void onValidationSucceeded(int viewId) {
        String phone = edtPhone.getText().toString();
        String content = edtContent.getText().toString();
        presenter.submitFeedback(phone,content);
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(getString(R.string.fkysd));
        finish();
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }
}
