/*
 * Butter Knife binding for AccountSecurityActivity. Two rows are stored in fields and also get
 * click listeners, and two more views get only click listeners. Each clicked view is kept in view,
 * view1, view2 or view3 so unbind can detach its listener. DebouncingOnClickListener filters out
 * rapid repeated clicks before calling the activity's handler.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  public AccountSecurityActivity target;

  public View view;

  public View view1;

  public View view2;

  public View view3;

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    // This local shadows the view field, which is why the field is assigned through this.view.
    View view;
    view = Utils.findRequiredView(source, R.id.accountLayout, "field 'accountLayout' and method 'modifyAccount'");
    // castView throws if the view found under this id is not a HorizontalListItemView.
    target.accountLayout = Utils.castView(view, R.id.accountLayout, "field 'accountLayout'", HorizontalListItemView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'changePhone'");
    target.phoneLayout = Utils.castView(view, R.id.phoneLayout, "field 'phoneLayout'", HorizontalListItemView.class);
    this.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
    // modifyPwdLayout has a click method but no field, so it is only looked up and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.modifyPwdLayout, "method 'modifyPwd'");
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccount, "method 'onDeleteAccount'");
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccount();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLayout = null;
    target.phoneLayout = null;

    // With no local in scope, view here is the field. Removing each listener drops the listener's
    // reference to the activity.
    view.setOnClickListener(null);
    view = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
