/*
 * Connects ModifyPwdInputFragment to its view. The constructor finds the two password widgets by
 * id and type and attaches a debouncing listener to the submit view that calls onSubmitClick.
 * unbind can succeed once: it clears the target, nulls both fields and removes the listener, and a
 * repeat call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.PwdEditTextView;

public class ModifyPwdInputFragment_ViewBinding implements Unbinder {
  public ModifyPwdInputFragment target;

  /**
   * Kept only so that unbind can detach the submit listener.
   */
  public View submitView;

  public ModifyPwdInputFragment_ViewBinding(final ModifyPwdInputFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the field description if the id is missing or the view is not a PwdEditTextView.
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edtNewPwd, "field 'edtNewPwd'", PwdEditTextView.class);
    target.edtNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.edtNewPwdTwo, "field 'edtNewPwdTwo'", PwdEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewPwd = null;
    target.edtNewPwdTwo = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
