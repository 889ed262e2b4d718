/*
 * Binds InputAccountFragment's account field and routes clicks on tvVerify to onVerifyClick. The
 * clicked view is kept in viewVerify because the fragment has no field for it, and unbind uses
 * that copy to detach the listener.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class InputAccountFragment_ViewBinding implements Unbinder {
  public InputAccountFragment target;

  public View viewVerify;

  public InputAccountFragment_ViewBinding(final InputAccountFragment target, View source) {
    this.target = target;

    View view;
    target.edtNewAccount = Utils.findRequiredViewAsType(source, R.id.edtNewAccount, "field 'edtNewAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVerify, "method 'onVerifyClick'");
    viewVerify = view;
    // The debouncing listener filters rapid taps before onVerifyClick applies its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
  }

  @Override
  public void unbind() {
    final InputAccountFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewAccount = null;

    viewVerify.setOnClickListener(null);
    viewVerify = null;
  }
}
