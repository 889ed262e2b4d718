/*
 * Connects the password-reset screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also hooks four clickable views
 * to the activity's handler methods. Those four views are kept in this object as well, so unbind
 * can detach their listeners later. unbind must run at most once, because the first call clears
 * the target and a second call throws.
 */
package com.px.hfhrserplat.module.user;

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

  /**
   * These fields exist only so unbind can reach the clickable views and remove their listeners.
   */
  public View viewRlEye;

  public View viewRlEyeAgain;

  public View viewTvHelp;

  public View viewBtSure;

  public ResetPasswordTwoActivity_ViewBinding(final ResetPasswordTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if source has no view with this id, so a
    // layout without rl_eye fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_eye, "field 'rlEye' and method 'onSwitchPwd'");
    target.rlEye = Utils.castView(view, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
    viewRlEye = view;
    // The debouncing listener drops rapid repeated taps, and each tap that gets through calls
    // onSwitchPwd on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchPwd();
      }
    });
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
    // tv_help and bt_sure are bound only to methods, so the activity has no field for them; the
    // view is kept here solely for unbind.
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
    // The target is read into a local and the field is then nulled, so a second unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEye = null;
    target.etPwdAgain = null;
    target.rlEyeAgain = null;
    target.etPwd = null;
    target.tvToast = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer reference it after unbind.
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
