/*
 * Connects RegisterThreeNewActivity's fields and click handlers to an inflated layout, and undoes
 * this in unbind. The constructor looks up each required view by id, casts it, and assigns it to
 * the activity's public field. Clickable views get a DebouncingOnClickListener that calls the
 * matching handler, and all four clickable views are kept so unbind can detach them. unbind works
 * once; a second call throws.
 */
package com.px.hfhrserplat.module.user.register;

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
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public RegisterThreeNewActivity target;

  public View tvVerifyModeView;

  public View tvGetCodeView;

  public View ivScanCardView;

  public View btNextView;

  public RegisterThreeNewActivity_ViewBinding(final RegisterThreeNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIDCard, "field 'edtIdCard'", EditText.class);
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
    // tvVerifyMode is both a field and a click target, so the view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvVerifyMode, "field 'tvVerifyMode' and method 'onChangeVerifyMode'");
    target.tvVerifyMode = Utils.castView(view, R.id.tvVerifyMode, "field 'tvVerifyMode'", TextView.class);
    tvVerifyModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeVerifyMode();
      }
    });
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onGetSmsCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetSmsCode();
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", ConstraintLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    // codeLine is a plain View, so no cast is needed.
    target.codeLine = Utils.findRequiredView(source, R.id.line6, "field 'codeLine'");
    // ivScanCard has no field; only its listener is set and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanBankCard'");
    ivScanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onBtnNext'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterThreeNewActivity target = this.target;
    // Clears target first, so a second call hits this exception instead of detaching listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so they are no longer held after unbinding.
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

    // Detaching listeners drops the anonymous classes that capture target.
    tvVerifyModeView.setOnClickListener(null);
    tvVerifyModeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivScanCardView.setOnClickListener(null);
    ivScanCardView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
