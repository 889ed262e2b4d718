/*
 * Binds AccountSecurityActivity's three text fields and attaches debouncing click listeners:
 * tvAccount calls modifyAccount, tv_hb calls changePhone, and modifyPwdLayout calls modifyPwd.
 * Each clicked view is kept in its own field so unbind can remove its listener after nulling the
 * activity's fields. tv_hb and modifyPwdLayout are only click targets and fill no activity field.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  public AccountSecurityActivity target;

  public View accountView;

  public View changePhoneView;

  public View modifyPwdView;

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // tvAccount is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'modifyAccount'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyAccount();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hb, "method 'changePhone'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwdLayout, "method 'modifyPwd'");
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPwd();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvPhone = null;
    target.tvEmail = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    accountView.setOnClickListener(null);
    accountView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
  }
}
