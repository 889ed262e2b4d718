/*
 * Binds the second password-reset screen's views to the activity's fields and sends four clicks to
 * its handlers. The constructor looks up each required view in source and stores the views the
 * activity uses as fields. Each clickable view also gets a field of its own, so unbind can remove
 * its listener later. unbind clears the activity fields and the listeners, and a second call
 * throws.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResetPasswordTwoActivity_ViewBinding implements Unbinder {
  public ResetPasswordTwoActivity target;

  public View viewRlEye;

  public View viewRlEyeAgain;

  public View viewTvHelp;

  public View viewBtSure;

  public ResetPasswordTwoActivity_ViewBinding(final ResetPasswordTwoActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws IllegalStateException with the field
    // and method text given here, so binding stops at this point.
    view = Utils.findRequiredView(source, R.id.rl_eye, "field 'rlEye' and method 'onSwitchPwd'");
    target.rlEye = Utils.castView(view, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
    viewRlEye = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a double tap calls onSwitchPwd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchPwd();
      }
    });
    // etPwdAgain, etPwd and tvToast are only looked up and type-checked, with no listener, because
    // the activity reads them but takes no clicks from them.
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_eye_again, "field 'rlEyeAgain' and method 'onSwitchPwdAgain'");
    target.rlEyeAgain = Utils.castView(view, R.id.rl_eye_again, "field 'rlEyeAgain'", RelativeLayout.class);
    viewRlEyeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchPwdAgain();
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onHelpActivity'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordTwoActivity target = this.target;
    // target is copied to a local and this.target is nulled first, so a repeated unbind fails at
    // once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEye = null;
    target.etPwdAgain = null;
    target.rlEyeAgain = null;
    target.etPwd = null;
    target.tvToast = null;

    // Each anonymous listener captured the activity, so removing the listeners stops the views
    // from holding the activity after unbind.
    viewRlEye.setOnClickListener(null);
    viewRlEye = null;
    viewRlEyeAgain.setOnClickListener(null);
    viewRlEyeAgain = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
