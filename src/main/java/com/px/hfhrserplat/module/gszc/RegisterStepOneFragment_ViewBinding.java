/*
 * Binds RegisterStepOneFragment's two QR image views and its Next button with ButterKnife, sending
 * each click through a DebouncingOnClickListener to the matching fragment handler. unbind clears
 * the image fields, detaches the three listeners, and throws if it is called again.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterStepOneFragment_ViewBinding implements Unbinder {
  public RegisterStepOneFragment target;

  public View ycbzQrcodeView;

  public View hbswQrcodeView;

  public View nextView;

  public RegisterStepOneFragment_ViewBinding(final RegisterStepOneFragment target, View source) {
    this.target = target;

    View view;
    // Each image is both a field and a click target, so its view is also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ivYcbzQrcode, "field 'ivYcbzQrcode' and method 'onYcbzQrcodeClick'");
    target.ivYcbzQrcode = Utils.castView(view, R.id.ivYcbzQrcode, "field 'ivYcbzQrcode'", ImageView.class);
    ycbzQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYcbzQrcodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHbswQrcode, "field 'ivHbswQrcode' and method 'onHbswQrcodeClick'");
    target.ivHbswQrcode = Utils.castView(view, R.id.ivHbswQrcode, "field 'ivHbswQrcode'", ImageView.class);
    hbswQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHbswQrcodeClick();
      }
    });
    // Next has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStepOneFragment target = this.target;
    // A second unbind is rejected because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYcbzQrcode = null;
    target.ivHbswQrcode = null;

    ycbzQrcodeView.setOnClickListener(null);
    ycbzQrcodeView = null;
    hbswQrcodeView.setOnClickListener(null);
    hbswQrcodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
