/*
 * Copies the fragment's list and refresh views out of the inflated layout into its public fields,
 * and clears them again on unbind. findRequiredViewAsType throws if either id is missing or the
 * view has another type. Only one unbind is allowed, because a second call finds the target
 * already null and throws.
 */
package com.px.hfhrserplat.module.edg.fragment;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
