/*
 * Binds the change-mobile screen's views to its activity, wires two debounced click handlers, and
 * undoes both on unbind. The constructor finds each required view in source and stores the two
 * edit fields and the code text view on the target. It keeps the two clickable views locally so
 * their listeners can be cleared later. unbind works only once: a second call finds target already
 * null and throws.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  public ChangeMobileActivity target;

  public View btnSureView;

  public View tvGetCodeView;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // One looked-up view serves as both the tvGetCode field and the click source for
    // onSendVerifyCode, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onSendVerifyCode'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onChangeMobile'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeMobile();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind fail at the check above
    // instead of clearing fields twice.
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
