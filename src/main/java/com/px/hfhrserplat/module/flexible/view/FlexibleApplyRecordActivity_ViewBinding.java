/*
 * ButterKnife binding for FlexibleApplyRecordActivity that fills its refreshLayout and
 * recyclerView fields from the layout. It adds no click listeners, so unbind only nulls those
 * fields and throws if the bindings were already cleared.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlexibleApplyRecordActivity_ViewBinding implements Unbinder {
  public FlexibleApplyRecordActivity target;

  public FlexibleApplyRecordActivity_ViewBinding(FlexibleApplyRecordActivity target, View source) {
    this.target = target;

    // Fails if the layout lacks the id or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlexibleApplyRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
