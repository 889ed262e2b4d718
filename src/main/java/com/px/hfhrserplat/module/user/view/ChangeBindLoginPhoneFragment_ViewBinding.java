/*
 * Butter Knife binding for ChangeBindLoginPhoneFragment. It assigns the phone input and the
 * current-phone label, and wires the verify button to onVerifyClick through a
 * DebouncingOnClickListener. The button is kept in the view field so unbind can remove its
 * listener.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChangeBindLoginPhoneFragment_ViewBinding implements Unbinder {
  public ChangeBindLoginPhoneFragment target;

  public View view;

  public ChangeBindLoginPhoneFragment_ViewBinding(final ChangeBindLoginPhoneFragment target,
      View source) {
    this.target = target;

    // This local shadows the view field, which is why the field is assigned through this.view.
    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tvCurrentPhone, "field 'tvCurrentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVerifyCode, "method 'onVerifyClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindLoginPhoneFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tvCurrentPhone = null;

    // Here view is the field. Removing the listener drops its reference to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
