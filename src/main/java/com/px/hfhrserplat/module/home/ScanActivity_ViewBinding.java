/*
 * Assigns the scanner view to ScanActivity.mZxingview on construction and nulls it on unbind.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.px.hfhrserplat.R;

public class ScanActivity_ViewBinding implements Unbinder {
  public ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
  }
}
