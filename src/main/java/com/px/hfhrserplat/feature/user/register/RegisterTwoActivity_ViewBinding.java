/*
 * Binds RegisterTwoActivity's views and click handlers: the constructor looks up both eye buttons,
 * the two password fields, the message view and the confirm button in source, assigns the fields,
 * and sets debouncing listeners that forward to the activity. unbind nulls those fields and
 * detaches the listeners, and it throws IllegalStateException if called twice.
 */
package com.px.hfhrserplat.feature.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null value to reject a second call.
   */
  public RegisterTwoActivity target;

  /**
   * Kept only so unbind can remove its listener, like the other two view fields.
   */
  public View viewEye;

  public View viewEyeAgain;

  public View viewSure;

  public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view here throws, with the quoted description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.rl_eye, "field 'rlEye' and method 'onShowHidePwd'");
    target.rlEye = Utils.castView(view, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
    viewEye = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so one
    // tap toggles masking once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHidePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eye_again, "field 'rlEyeAgain' and method 'onShowHideAgainPwd'");
    target.rlEyeAgain = Utils.castView(view, R.id.rl_eye_again, "field 'rlEyeAgain'", RelativeLayout.class);
    viewEyeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideAgainPwd();
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    // The confirm button has no field; only onViewClicked is attached.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;

    target.rlEye = null;
    target.rlEyeAgain = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvToast = null;

    // Detaching listeners drops the references from the views back to the activity.
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewEyeAgain.setOnClickListener(null);
    viewEyeAgain = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
