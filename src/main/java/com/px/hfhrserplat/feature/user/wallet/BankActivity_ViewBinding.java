/*
 * Looks up BankActivity's three views in a source view, assigns them to its fields, and routes
 * clicks on the card number and the change button to onViewClicked through debouncing listeners.
 * Both clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields. unbind throws if it is called a second time.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class BankActivity_ViewBinding implements Unbinder {
  public BankActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The matching activity fields are cleared
   * on their own.
   */
  public View bankNoView;
  public View changerView;

  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    View view;
    // The lookup error message names both the field and the click method, because this one view
    // serves as both.
    view = Utils.findRequiredView(source, R.id.tv_bank_no, "field 'tvBankNo' and method 'onViewClicked'");
    target.tvBankNo = Utils.castView(view, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    bankNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChanger, "field 'btnChanger' and method 'onViewClicked'");
    target.btnChanger = Utils.castView(view, R.id.btnChanger, "field 'btnChanger'", Button.class);
    changerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvBankName = null;
    target.btnChanger = null;

    // Each listener holds the activity it was built with, so removing the listeners stops later
    // clicks from reaching onViewClicked after unbind.
    bankNoView.setOnClickListener(null);
    bankNoView = null;
    changerView.setOnClickListener(null);
    changerView = null;
  }
}
