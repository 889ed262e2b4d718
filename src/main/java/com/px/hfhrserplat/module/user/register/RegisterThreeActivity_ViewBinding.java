/*
 * Forwards clicks on the front and back card areas, the face button and the next button to
 * RegisterThreeActivity's handlers, and binds its two preview images; unbind clears both and may
 * run only once.
 */
package com.px.hfhrserplat.module.user.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterThreeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind throws.
   */
  public RegisterThreeActivity target;

  /**
   * Click-only views are kept solely so unbind can detach their listeners.
   */
  public View viewIdCardFont;

  public View viewIdCardBack;

  public View viewFace;

  public View viewNext;

  public RegisterThreeActivity_ViewBinding(final RegisterThreeActivity target, View source) {
    this.target = target;

    View view;
    // ivFont and ivBack receive the scanned card images in handleScanResult.
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.ivFont, "field 'ivFont'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.idCardFont, "method 'onIdCardFont'");
    viewIdCardFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardBack, "method 'onIdCardBack'");
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdCardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btFace, "method 'onFaceDetect'");
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaceDetect();
      }
    });
    // bt_next routes to onBankCard, which selects the bank-card path before upload.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onBankCard'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankCard();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterThreeActivity target = this.target;
    // target is cleared before the fields, so a second call fails instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFont = null;
    target.ivBack = null;

    // Detaching listeners keeps these views from calling into the activity after unbinding.
    viewIdCardFont.setOnClickListener(null);
    viewIdCardFont = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
