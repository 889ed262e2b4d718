/*
 * Butter Knife binder for RecommendFriendsActivity. The constructor finds titleBar, rvList and
 * refreshLayout in the inflated view, each required and cast to its type. unbind drops the target
 * and then nulls all three fields.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

/**
 * 班组任务
 */
public class RecommendFriendsActivity_ViewBinding implements Unbinder {
  public RecommendFriendsActivity target;

  public RecommendFriendsActivity_ViewBinding(RecommendFriendsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFriendsActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
