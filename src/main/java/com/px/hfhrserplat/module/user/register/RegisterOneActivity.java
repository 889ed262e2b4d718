/*
 * First registration step: takes a phone number and SMS code, requires the agreement toggle, and
 * passes the phone on to RegisterTwoActivity. Clicks run annotation-driven checks through
 * FormValidator, and the view id passed in comes back in onValidationSucceeded to choose the
 * action. The get-code path checks only the phone, lets the presenter show a captcha, and starts a
 * countdown in onCaptchaPassed. The next path checks agreement, validates, asks the presenter to
 * verify the code, and navigates in onVerifySuccess.
 */
package com.px.hfhrserplat.module.user.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.VerifyCodeType;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.base2.AppBaseActivity;
import app.account.presenter.VerifyPresenter;
import app.account.presenter.VerifyView;
import app.common.ui.AppConfig;
import app.common.CodeCountDownTimer;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.LengthRule;
import app.common.form.NonEmptyRule;
import java.util.List;

public class RegisterOneActivity extends AppBaseActivity<VerifyPresenter>
  implements VerifyView, FormValidator.ValidationListener {

  /**
   * The phone rules run the empty check first, then the length rule with min and max both 11, so a
   * 10-digit entry passes rule 1 and fails rule 2.
   */
  @BindView(R.id.et_phone_num)
  @NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
  @LengthRule(order = 2, max = 11, min = 11, messageResId = R.string.input_sure_phone)
  public EditText etPhoneNum;

  @BindView(R.id.et_code)
  @NonEmptyRule(order = 3, messageResId = R.string.input_code)
  public EditText etCode;

  @BindView(R.id.rl_deleted)
  public RelativeLayout rlDeleted;

  @BindView(R.id.tv_get_code)
  public TextView tvGetCode;

  @BindView(R.id.iv_agree)
  public ImageView ivAgree;

  @BindView(R.id.tvService)
  public TextView tvService;

  /**
   * Starts false and flips on each tap of ivAgree; it gates only onRegisterNext, not code sending.
   */
  public boolean agreed = false;

  public FormValidator formValidator;

  /**
   * Kept so a later captcha pass or onDestroy can cancel the running countdown.
   */
  private CodeCountDownTimer timer;

  @Override
  public int getLayoutId() {
    return R.layout.activity_register_one;
  }

  @Override
  public VerifyPresenter createPresenter() {
    return new VerifyPresenter(this);
  }

  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    bindClearToggle(etPhoneNum, rlDeleted);
    setupAgreementSpans();
    formValidator = new FormValidator(this);
    formValidator.setValidationListener(this);
    // Focusing is posted on tvService's queue to run 600 ms later, after which focusPhoneInput
    // also opens the keyboard.
    tvService.postDelayed(this::focusPhoneInput, 600);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.rl_deleted)
  public void onClearPhoneEdt() {
    etPhoneNum.setText("");
  }

  /**
   * 发送验证码
   */
  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.tv_get_code)
  public void onSendVerifyCode() {
    // Only etPhoneNum is checked, so an empty code field does not block sending; the tv_get_code
    // id selects the captcha branch on success.
    formValidator.validateViews(R.id.tv_get_code, etPhoneNum);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.iv_agree)
  public void onServiceAgree() {
    agreed = !agreed;
    ivAgree.setImageResource(agreed ? R.mipmap.agree_icon : R.mipmap.disagree_icon);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.bt_sure)
  public void onRegisterNext() {
    // Agreement is checked before any field, so with agreed false no field error appears.
    if (!agreed) {
      ToastUtils.showToastText(getString(R.string.argee_private));
      return;
    }
    formValidator.validate(R.id.bt_sure);
  }

  private void focusPhoneInput() {
    etPhoneNum.setFocusable(true);
    etPhoneNum.requestFocus();
    KeyboardUtil.showKeyboard(etPhoneNum);
  }

  @Override
  public void onValidationSucceeded(int viewId) {
    switch (viewId) {
      case R.id.tv_get_code:
        String phoneNumCode = etPhoneNum.getText().toString();
        // This only opens the captcha dialog; the countdown begins in onCaptchaPassed.
        presenter.showCaptchaDialog(context, VerifyCodeType.A_REGISTER, phoneNumCode);
        break;
      case R.id.bt_sure:
        // 注册
        String mPhoneNumCode = etPhoneNum.getText().toString();
        String mCode = etCode.getText().toString();
        VerifyCode param = VerifyCode.checkRegister(mPhoneNumCode, mCode);
        presenter.verifyCode(param);
        break;
    }
  }

  @Override
  public void onValidationFailed(List<ValidationResult> errorList) {
    // Only the first result's message is shown; get(0) needs errorList to hold at least one entry.
    ToastUtils.showToastText(getString(errorList.get(0).getMessageResId()));
  }

  @Override
  public void onCaptchaPassed(String captchaVerifyParam) {
    // 开始60秒倒计时
    if (timer != null) {
      timer.cancel();
    }
    // 60 * 1000L gives a 60000 ms countdown that ticks every 1000 ms on tvGetCode.
    timer = new CodeCountDownTimer(tvGetCode, 60 * 1000L, 1000L);
    timer.start();
  }

  @Override
  public void onDestroy() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onVerifySuccess() {
    // Only the phone number goes into the bean; the key RegisterBean matches what
    // RegisterThreeActivity.initView reads.
    RegisterBean registerBean = new RegisterBean();
    registerBean.setMobilePhone(etPhoneNum.getText().toString());
    Bundle bundle = new Bundle();
    bundle.putParcelable("RegisterBean", registerBean);
    navigateWithBundle(RegisterTwoActivity.class, bundle);
  }

  public final void setupAgreementSpans() {
    // The text must contain 《; each link covers six characters starting at the first and the last
    // 《, e.g. a bracket at index 10 gives a span from 10 to 16 exclusive.
    String text = getString(R.string.zcfuxyyszc);
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    int startIndex = text.indexOf("《");
    builder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        WebViewActivity.launch(context,
          getString(R.string.title_fwxy),
          AppConfig.getServiceAgreementUrl());
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getColor(R.color.color_597EBA));
        ds.setUnderlineText(false);
      }
    }, startIndex, startIndex + 6, 0);

    // With a single 《 in the text, lastIndex equals startIndex and both spans cover the same
    // range.
    int lastIndex = text.lastIndexOf("《");
    builder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        WebViewActivity.launch(context,
          getString(R.string.title_yszc),
          "https://policy.example/privacyAgreement");
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getColor(R.color.color_597EBA));
        ds.setUnderlineText(false);
      }
    }, lastIndex, lastIndex + 6, 0);

    // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
    tvService.setMovementMethod(LinkMovementMethod.getInstance());
    tvService.setText(builder, TextView.BufferType.SPANNABLE);
  }
}
