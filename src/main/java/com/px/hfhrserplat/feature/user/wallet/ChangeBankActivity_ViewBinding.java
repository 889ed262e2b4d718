/*
 * Binds ChangeBankActivity's five view fields from a source view and routes clicks on the get-code
 * text, the scan icon and the confirm button to its onClick through debouncing listeners. Only
 * tvGetCode is both a field and a click target. The scan icon and confirm button are kept only so
 * unbind can remove their listeners. unbind clears the fields, detaches the three listeners, and
 * throws if the bindings were already cleared.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CardNumberEditText;

public class ChangeBankActivity_ViewBinding implements Unbinder {
  public ChangeBankActivity target;

  /**
   * These three views exist here only so unbind can find them again and detach their listeners.
   */
  public View getCodeView;
  public View scanCardView;
  public View sureView;

  public ChangeBankActivity_ViewBinding(ChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the named type, so
    // the layout must contain every one of these ids.
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
    target.edtBankPhone = Utils.findRequiredViewAsType(source, R.id.edtBankPhone, "field 'edtBankPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan icon has no activity field, so its message names only the click method.
    view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onClick'");
    scanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBankNum = null;
    target.edtBankPhone = null;
    target.edtCode = null;
    target.tvBankName = null;
    target.tvGetCode = null;

    // The listeners are removed because each holds the activity and would keep calling onClick
    // after the fields were nulled.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    scanCardView.setOnClickListener(null);
    scanCardView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
