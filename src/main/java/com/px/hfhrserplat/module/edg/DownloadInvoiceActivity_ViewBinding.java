/*
 * Butter Knife binder that finds the required ivImg in the inflated view, assigns it to the
 * activity, and clears it again on unbind.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.px.hfhrserplat.R;

/**
 * 发票详情
 */
public class DownloadInvoiceActivity_ViewBinding implements Unbinder {
  public DownloadInvoiceActivity target;

  public DownloadInvoiceActivity_ViewBinding(DownloadInvoiceActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    DownloadInvoiceActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
