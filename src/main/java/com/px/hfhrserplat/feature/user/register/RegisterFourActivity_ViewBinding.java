/*
 * Binds RegisterFourActivity's title bar, input fields, code row and three clickable views from
 * the source view. Debounced clicks on get-code, scan and next call onSendVerifyCode,
 * onScanBankCard and onRegisterNext. unbind nulls every bound field and listener, and throws
 * IllegalStateException if called a second time.
 */
package com.px.hfhrserplat.feature.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CardNumberEditText;
import com.szld.titlebar.widget.TitleBar;

public class RegisterFourActivity_ViewBinding implements Unbinder {
  public RegisterFourActivity target;

  public View viewGetCode;

  public View viewScanCard;

  public View viewNext;

  public RegisterFourActivity_ViewBinding(final RegisterFourActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // tv_get_code is both a bound field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onSendVerifyCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendVerifyCode();
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIDCard, "field 'edtIdCard'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    // codeLine is bound as a plain View, so the layout may use any view type for it.
    target.codeLine = Utils.findRequiredView(source, R.id.codeLine, "field 'codeLine'");
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanBankCard'");
    viewScanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onRegisterNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFourActivity target = this.target;
    // target is nulled on the first call, so this guard is what makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGetCode = null;
    target.edtName = null;
    target.edtIdCard = null;
    target.edtAddress = null;
    target.edtBankNum = null;
    target.edtBankPhone = null;
    target.edtCode = null;
    target.codeLayout = null;
    target.codeLine = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewScanCard.setOnClickListener(null);
    viewScanCard = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
