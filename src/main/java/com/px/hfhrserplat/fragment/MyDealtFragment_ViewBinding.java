/*
 * Butterknife binding for MyDealtFragment: the constructor looks up the tab strip, refresh layout
 * and RecyclerView by id in the inflated view and assigns them to the fragment's fields. unbind
 * nulls the same fields, and because target is cleared first, a second unbind call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDealtFragment_ViewBinding implements Unbinder {
  public MyDealtFragment target;

  public MyDealtFragment_ViewBinding(MyDealtFragment target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDealtFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
