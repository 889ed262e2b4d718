/*
 * Copies the fragment's list and refresh views, found by the recyclerViewE and refreshLayoutE ids,
 * into its public fields and clears them on unbind. A missing or wrongly typed view makes
 * findRequiredViewAsType throw. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.edg.fragment;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
