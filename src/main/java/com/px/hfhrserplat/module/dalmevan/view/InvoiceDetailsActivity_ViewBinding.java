/*
 * Wires the preview button of InvoiceDetailsActivity. The constructor finds the required view and
 * sends its clicks through a debouncing listener to onPreviewInvoiceClick. unbind removes that
 * listener and drops the view and the target.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsActivity target;

  private View previewInvoiceView;

  public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvPreviewInvoice, "method 'onPreviewInvoiceClick'");
    previewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewInvoiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    previewInvoiceView.setOnClickListener(null);
    previewInvoiceView = null;
  }
}
