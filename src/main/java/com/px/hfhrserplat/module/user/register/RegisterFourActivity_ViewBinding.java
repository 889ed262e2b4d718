/*
 * Connects RegisterFourActivity's layout to its fields and forwards three clicks (get code, scan
 * card, next) to its handler methods; unbind undoes both. The constructor looks up every view in
 * source and throws if any required id is absent, so it must run after the activity's content view
 * exists. unbind may be called only once per instance.
 */
package com.px.hfhrserplat.module.user.register;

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
  /**
   * Held so unbind can clear the activity's fields; null afterwards marks the binding as spent.
   */
  public RegisterFourActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners without searching the
   * layout again.
   */
  public View viewGetCode;

  public View viewScanCard;

  public View viewNext;

  public RegisterFourActivity_ViewBinding(final RegisterFourActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the tvGetCode field and the click listener; the description names
    // both, so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onSendVerifyCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerifyCode();
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIDCard, "field 'edtIdCard'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    // castView fails unless the edtBankNum view in the layout is a CardNumberEditText.
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.codeLine = Utils.findRequiredView(source, R.id.codeLine, "field 'codeLine'");
    // The scan-card and next buttons have no activity field, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanBankCard'");
    viewScanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onRegisterNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFourActivity target = this.target;
    // A second unbind throws here; target is cleared first, so the fields below are reset exactly
    // once.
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
