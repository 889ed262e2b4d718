/*
 * Connects ModifyPwdCodeFragment to its view. The constructor finds the code input and phone text
 * by id and type, then attaches debouncing listeners to the Get Code and Next views, which forward
 * to onVerifyClick and onNextClick. unbind clears the target first, so a second call throws
 * IllegalStateException. It then nulls the fields and removes both listeners.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ModifyPwdCodeFragment_ViewBinding implements Unbinder {
  public ModifyPwdCodeFragment target;

  /**
   * Kept so unbind can detach the listener from the Get Code view.
   */
  public View getCodeView;

  /**
   * Kept so unbind can detach the listener from the Next view.
   */
  public View nextView;

  public ModifyPwdCodeFragment_ViewBinding(final ModifyPwdCodeFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the field description if the id is absent or the view has the wrong type.
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onVerifyClick'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVerifyCode, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdCodeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtVerifyCode = null;
    target.tvPhone = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
