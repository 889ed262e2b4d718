/*
 * Assigns MyKttxCourseActivity's refreshLayout and recyclerView from the inflated view, each
 * required to have its exact type, and nulls both on unbind.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyKttxCourseActivity_ViewBinding implements Unbinder {
  private MyKttxCourseActivity target;

  public MyKttxCourseActivity_ViewBinding(MyKttxCourseActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyKttxCourseActivity target = this.target;
    // Clearing target before the fields makes the binding single-use: a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
