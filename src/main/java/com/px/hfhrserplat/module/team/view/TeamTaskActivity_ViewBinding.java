/*
 * Wires TeamTaskActivity's four view fields to views in the inflated layout, and clears them again
 * in unbind.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class TeamTaskActivity_ViewBinding implements Unbinder {
  public TeamTaskActivity target;

  public TeamTaskActivity_ViewBinding(TeamTaskActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from the layout or the view is of
    // another type, so the layout must contain all four ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamTaskActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call. The target's fields are
    // cleared only after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.rvList = null;
  }
}
