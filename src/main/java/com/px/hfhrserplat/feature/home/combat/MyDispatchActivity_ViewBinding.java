/*
 * Uses ButterKnife to look up MyDispatchActivity's title bar, refresh layout and list by id in the
 * given root view and store them in the activity's fields. unbind sets those three fields back to
 * null and drops the reference to the activity.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class MyDispatchActivity_ViewBinding implements Unbinder {
  public MyDispatchActivity target;

  public MyDispatchActivity_ViewBinding(MyDispatchActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDispatchActivity target = this.target;
    // The first unbind sets target to null, so a repeated call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.rvList = null;
  }
}
