/*
 * Wires FlexibleInviteRecordActivity's three annotated view fields to the views found by id in the
 * given root, and clears them again on unbind. Each lookup fails at construction if its id is
 * missing or the view has the wrong type.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class FlexibleInviteRecordActivity_ViewBinding implements Unbinder {
  public FlexibleInviteRecordActivity target;

  public FlexibleInviteRecordActivity_ViewBinding(FlexibleInviteRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FlexibleInviteRecordActivity target = this.target;
    // A second unbind call throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
