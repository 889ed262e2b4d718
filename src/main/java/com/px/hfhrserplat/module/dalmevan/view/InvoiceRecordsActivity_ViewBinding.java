/*
 * Binds the search field, refresh layout and list of InvoiceRecordsActivity by id, each as a
 * required view cast to its type. unbind sets those fields and the stored target back to null, so
 * the activity no longer holds the views.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceRecordsActivity_ViewBinding implements Unbinder {
  private InvoiceRecordsActivity target;

  public InvoiceRecordsActivity_ViewBinding(InvoiceRecordsActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
