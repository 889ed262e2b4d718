/*
 * Connects RegisterTwoActivity's fields and click handlers to an inflated layout. The two eye
 * toggles and the Sure button get debouncing listeners that call the activity's handlers, and
 * these views are kept for unbind. The password fields and tv_toast are only assigned. unbind
 * clears the fields and listeners and throws if called a second time.
 */
package com.px.hfhrserplat.module.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  public RegisterTwoActivity target;

  public View rlEyeView;

  public View rlEyeAgainView;

  public View btSureView;

  public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
    this.target = target;

    View view;
    // rl_eye is both a field and a click target, so the view is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_eye, "field 'rlEye' and method 'onShowHidePwd'");
    target.rlEye = Utils.castView(view, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
    rlEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowHidePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_eye_again, "field 'rlEyeAgain' and method 'onShowHideAgainPwd'");
    target.rlEyeAgain = Utils.castView(view, R.id.rl_eye_again, "field 'rlEyeAgain'", RelativeLayout.class);
    rlEyeAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowHideAgainPwd();
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    // bt_sure has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTwoActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEye = null;
    target.rlEyeAgain = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvToast = null;

    // Removing the listeners drops the closures that hold the activity.
    rlEyeView.setOnClickListener(null);
    rlEyeView = null;
    rlEyeAgainView.setOnClickListener(null);
    rlEyeAgainView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
