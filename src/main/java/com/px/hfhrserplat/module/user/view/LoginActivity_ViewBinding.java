/*
 * Connects LoginActivity to its inflated layout. The constructor looks up the six field views by
 * id and type and attaches a debouncing click listener to five clickable ids, each of which
 * forwards to one handler on the target. It keeps the target and the clicked views so that unbind
 * can detach them. unbind can succeed only once, because the target is cleared first and a second
 * call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.PwdEditTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is the marker the guard tests.
   */
  public LoginActivity target;

  /**
   * Each View field is held only so that unbind can remove its listener.
   */
  public View getCodeView;

  public View loginView;

  public View helpView;

  public View registerView;

  public View forgetPwdView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", CheckBox.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", EditText.class);
    target.edtPhoneAccount = Utils.findRequiredViewAsType(source, R.id.edtPhoneAccount, "field 'edtPhoneAccount'", EditText.class);
    target.edtPwdText = Utils.findRequiredViewAsType(source, R.id.edtPwdText, "field 'edtPwdText'", PwdEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onSendVerifyCode'");
    getCodeView = view;
    // Each click is routed through DebouncingOnClickListener before it reaches the activity's
    // handler, so near-simultaneous repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'onHelpActivity'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onRegisterActivity'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onForgetPwdActivity'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwdActivity();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading the target into a local before clearing it lets the rest of unbind use it while any
    // later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views, and removing the listeners stops
    // the views from holding the activity.
    target.tabLayout = null;
    target.tvService = null;
    target.edtPhone = null;
    target.edtVerifyCode = null;
    target.edtPhoneAccount = null;
    target.edtPwdText = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
