/*
 * Wires RegisterThreeNewActivity to its layout: the constructor finds each view in source by id,
 * casts it and assigns it to the activity's public fields, then attaches debouncing click
 * listeners that call the activity's handlers. Views that carry a listener are also kept here so
 * unbind can detach them. unbind clears every field and listener and can run only once; a second
 * call throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CardNumberEditText;

public class RegisterThreeNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RegisterThreeNewActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three fields
   * below.
   */
  public View viewGetCode;

  public View viewVerifyMode;

  public View viewScanCard;

  public View viewNext;

  public RegisterThreeNewActivity_ViewBinding(final RegisterThreeNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIDCard, "field 'edtIdCard'", EditText.class);
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
    // One lookup serves both the field and the click handler; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tvVerifyMode, "field 'tvVerifyMode' and method 'onChangeVerifyMode'");
    target.tvVerifyMode = Utils.castView(view, R.id.tvVerifyMode, "field 'tvVerifyMode'", TextView.class);
    viewVerifyMode = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeVerifyMode();
      }
    });
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onGetSmsCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetSmsCode();
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", ConstraintLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.codeLine = Utils.findRequiredView(source, R.id.line6, "field 'codeLine'");
    // The scan icon has no field; it is looked up only to attach onScanBankCard.
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanBankCard'");
    viewScanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onBtnNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterThreeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.edtName = null;
    target.edtIdCard = null;
    target.edtBankNum = null;
    target.tvVerifyMode = null;
    target.edtBankPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.phoneLayout = null;
    target.codeLayout = null;
    target.codeLine = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewVerifyMode.setOnClickListener(null);
    viewVerifyMode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewScanCard.setOnClickListener(null);
    viewScanCard = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
