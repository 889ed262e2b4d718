/*
 * Follows ButterKnife's Unbinder contract for MyTaskFragment: the constructor assigns the
 * fragment's RecyclerView and SmartRefreshLayout from the source view, and unbind clears them
 * exactly once.
 */
package com.px.hfhrserplat.module.team.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTaskFragment_ViewBinding implements Unbinder {
  public MyTaskFragment target;

  /**
   * Throws if either id is missing or of the wrong type, so the fragment never gets a half-bound
   * pair.
   */
  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
