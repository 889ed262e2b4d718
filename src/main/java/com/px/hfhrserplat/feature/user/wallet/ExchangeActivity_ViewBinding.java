/*
 * Binds ExchangeActivity's four text fields from a source view and sends clicks on the all text
 * and the confirm button to its onClick through debouncing listeners. The two clickable views have
 * no activity field, so they are kept here for unbind to detach their listeners. A second call to
 * unbind throws.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  public ExchangeActivity target;

  public View allView;
  public View sureView;

  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source or holds another view type, so the layout
    // must provide all four.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
    target.tvHfbNum = Utils.findRequiredViewAsType(source, R.id.tvHfbNum, "field 'tvHfbNum'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'onClick'");
    allView = view;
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
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvHfbNum = null;
    target.edtNumber = null;

    // Detaching the listeners stops clicks from reaching the activity after its fields have been
    // set to null.
    allView.setOnClickListener(null);
    allView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
