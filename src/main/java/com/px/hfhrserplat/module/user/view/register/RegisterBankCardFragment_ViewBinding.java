/*
 * Connects RegisterBankCardFragment's six inputs and three click targets to views in the inflated
 * layout, and undoes this in unbind. Clicks go through DebouncingOnClickListener into
 * onSendVerifyCode, onNextStepClick and onScanBankCard. The clicked views are kept so unbind can
 * remove their listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterBankCardFragment_ViewBinding implements Unbinder {
  public RegisterBankCardFragment target;

  /**
   * Kept only so unbind can detach the click listener and drop the reference.
   */
  public View getCodeView;

  public View nextStepView;

  public View scanCardView;

  /**
   * target is final so the anonymous listeners can call into it.
   */
  public RegisterBankCardFragment_ViewBinding(final RegisterBankCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view has the wrong type.
    // The description string names the member in the error.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
    target.edtIdNumber = Utils.findRequiredViewAsType(source, R.id.edtIdNumber, "field 'edtIdNumber'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edtBankNumber, "field 'edtBankNumber'", EditText.class);
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtBankPhoneCode = Utils.findRequiredViewAsType(source, R.id.edtBankPhoneCode, "field 'edtBankPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onSendVerifyCode'");
    getCodeView = view;
    // The fragment's handler also applies its own ClickUtils.isFastClick check on top of this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onNextStepClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanBankCard'");
    scanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanBankCard();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBankCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views from the released layout.
    target.edtUserName = null;
    target.edtIdNumber = null;
    target.edtAddress = null;
    target.edtBankNumber = null;
    target.edtBankPhone = null;
    target.edtBankPhoneCode = null;

    // Each listener is cleared before its view reference is dropped, because the listener holds
    // the fragment.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    scanCardView.setOnClickListener(null);
    scanCardView = null;
  }
}
