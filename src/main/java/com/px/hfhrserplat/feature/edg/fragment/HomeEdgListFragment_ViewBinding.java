/*
 * Binds HomeEdgListFragment's list and refresh layout from recyclerViewE and refreshLayoutE, and
 * clears both on unbind. A lookup fails if its view is missing or has the wrong type.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeEdgListFragment_ViewBinding implements Unbinder {
  public HomeEdgListFragment target;

  public HomeEdgListFragment_ViewBinding(HomeEdgListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewE, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutE, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeEdgListFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
