/*
 * Collects a phone number and an SMS code as the first step of a password reset and passes both to
 * the second step. Tapping get-code checks the number and asks the presenter for a code. When the
 * presenter reports onCodeReceived, a 60-second countdown starts on tvGetCode. Tapping sure only
 * checks that both fields are filled, then opens ResetPasswordTwoActivity with both values in a
 * bundle; the code itself is not verified here. Errors from the presenter and from the local
 * checks all appear in tvMessage.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.bankcard.VerifyCodePresenter;
import app.bankcard.VerifyCodeView;
import app.common.CodeCountDownTimer;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.VerifyCode;

public class ResetPassworldOneActivity extends BaseActivity<VerifyCodePresenter>
    implements VerifyCodeView {
  @BindView(R.id.tvMessage)
  public TextView tvMessage;
  @BindView(R.id.rl_remove)
  public RelativeLayout rlRemove;
  @BindView(R.id.et_code)
  public EditText etCode;
  @BindView(R.id.tv_get_code)
  public TextView tvGetCode;
  @BindView(R.id.et_phone_num)
  public EditText etPhoneNum;

  private CodeCountDownTimer timer;

  @Override
  public int getLayoutId() {
    return R.layout.activity_reset_passworld_one;
  }

  @Override
  public void initView() {
    initTitleBar(R.id.titleBar);
    // Links the clear icon in rlRemove to the phone field; tapping rlRemove empties the field
    // through onViewClicked.
    toggleClearIcon(etPhoneNum, rlRemove);
  }

  @Override
  public void showError(int code, String error) {
    tvMessage.setText(error);
  }

  @Override
  public VerifyCodePresenter createPresenter() {
    return new VerifyCodePresenter(this);
  }

  @Override
  public void onCodeReceived(String smsCode) {
    // The old timer is cancelled before the new one replaces it, so a second code request cannot
    // leave two countdowns updating tvGetCode at once.
    if (timer != null) {
      timer.cancel();
    }
    // 60 * 1000 ms with a 1000 ms interval gives one tick per second for 60 seconds.
    timer = new CodeCountDownTimer(tvGetCode, 60 * 1000, 1000);
    timer.start();
  }

  @Override
  public void onDestroy() {
    // Cancelling here stops the countdown from updating tvGetCode after the activity is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onCodeVerified() {

  }

  @OnClick({
          R.id.tv_help,
          R.id.tv_get_code,
          R.id.bt_sure,
          R.id.rl_remove
  })
  @SuppressLint("NonConstantResourceId")
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_help://帮助
        openActivity(HelpActivity.class);
        break;
      case R.id.tv_get_code://发送验证码
        requestVerifyCode();
        break;
      case R.id.bt_sure://下一步
        goToNextStep();
        break;
      case R.id.rl_remove://清除
        etPhoneNum.setText("");
        break;
      default:
        break;
    }
  }

  /**
   * 重置密码下一步
   */
  public final void goToNextStep() {
    String phone = etPhoneNum.getText().toString();
    String smsCode = etCode.getText().toString();
    // TextUtils.isEmpty is true only for null or zero length, so a phone or code made of spaces
    // passes these checks.
    if (TextUtils.isEmpty(phone)) {
      tvMessage.setText(R.string.input_phone_num);
      return;
    }
    if (TextUtils.isEmpty(smsCode)) {
      tvMessage.setText(R.string.input_code);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("Phone", phone);
    bundle.putString("VerifyCode", smsCode);
    openActivity(ResetPasswordTwoActivity.class, bundle);
  }

  /**
   * 获取验证码
   */
  public final void requestVerifyCode() {
    String phone = etPhoneNum.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      tvMessage.setText(R.string.input_phone_num);
      return;
    }
    // This is only a lower bound on length: a 10-character entry shows input_sure_phone, while 11
    // or more characters of any kind are sent to the presenter.
    if (phone.length() < 11) {
      tvMessage.setText(R.string.input_sure_phone);
      return;
    }
    presenter.requestVerifyCode(VerifyCode.login(phone));
  }
}
