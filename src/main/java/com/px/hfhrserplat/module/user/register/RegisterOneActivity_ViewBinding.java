/*
 * Connects RegisterOneActivity's layout to its six view fields and forwards four clicks (clear,
 * get code, agree, next) to its handlers; unbind reverses both and may run only once. Every lookup
 * is required, so a layout lacking any of these ids throws while the activity is being bound.
 */
package com.px.hfhrserplat.module.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value makes a second unbind throw.
   */
  public RegisterOneActivity target;

  /**
   * The four clickable views are held so their listeners can be removed in unbind.
   */
  public View viewDeleted;

  public View viewGetCode;

  public View viewAgree;

  public View viewSure;

  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // rl_deleted is fetched once and used both as the rlDeleted field and as the clear button.
    view = Utils.findRequiredView(source, R.id.rl_deleted, "field 'rlDeleted' and method 'onClearPhoneEdt'");
    target.rlDeleted = Utils.castView(view, R.id.rl_deleted, "field 'rlDeleted'", RelativeLayout.class);
    viewDeleted = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap calls
    // onClearPhoneEdt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearPhoneEdt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onSendVerifyCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onServiceAgree'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceAgree();
      }
    });
    // tvService is only bound here; its link clicks come from the spans set in
    // setupAgreementSpans.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    // bt_sure has no field in the activity, so viewSure is its only reference.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onRegisterNext'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etCode = null;
    target.rlDeleted = null;
    target.tvGetCode = null;
    target.ivAgree = null;
    target.tvService = null;

    // Removing listeners stops these views calling into the activity after unbinding.
    viewDeleted.setOnClickListener(null);
    viewDeleted = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
