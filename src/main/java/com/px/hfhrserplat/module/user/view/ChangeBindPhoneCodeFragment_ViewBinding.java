/*
 * Binds ChangeBindPhoneCodeFragment's two view fields from an inflated layout and routes clicks on
 * the submit view to onVerifyClick. unbind undoes every assignment and can succeed only once.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChangeBindPhoneCodeFragment_ViewBinding implements Unbinder {
  public ChangeBindPhoneCodeFragment target;

  public View viewSubmit;

  public ChangeBindPhoneCodeFragment_ViewBinding(final ChangeBindPhoneCodeFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onVerifyClick'");
    viewSubmit = view;
    // The debouncing listener filters repeated taps before the fragment's own ClickUtils check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
  }

  @Override
  public void unbind() {
    final ChangeBindPhoneCodeFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.tvPhone = null;

    // Removing the listener drops the fragment reference that the anonymous listener captured.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
