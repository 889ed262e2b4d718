/*
 * Fills MyTaskFragment's recyclerView and refreshLayout fields with views looked up by id in the
 * inflated layout, and clears them on unbind. The lookup fails if either id is missing or has the
 * wrong type. Unbind works once; a second call throws because target is already null.
 */
package com.px.hfhrserplat.feature.team.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTaskFragment_ViewBinding implements Unbinder {
  public MyTaskFragment target;

  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
