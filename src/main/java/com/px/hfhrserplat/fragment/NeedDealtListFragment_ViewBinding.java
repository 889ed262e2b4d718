/*
 * Fills the fragment's refreshLayout and recyclerView fields from the inflated view when
 * constructed and clears them in unbind; target is nulled there, so a second unbind throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NeedDealtListFragment_ViewBinding implements Unbinder {
  public NeedDealtListFragment target;

  public NeedDealtListFragment_ViewBinding(NeedDealtListFragment target, View source) {
    this.target = target;

    // The quoted field text names the field in the error thrown when the view with this id is
    // missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NeedDealtListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
