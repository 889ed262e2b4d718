/*
 * Binds EdgTaskFragment's list and refresh layout by id from the inflated view and clears both on
 * unbind. A lookup fails if its view is missing or has the wrong type.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EdgTaskFragment_ViewBinding implements Unbinder {
  public EdgTaskFragment target;

  public EdgTaskFragment_ViewBinding(EdgTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EdgTaskFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
