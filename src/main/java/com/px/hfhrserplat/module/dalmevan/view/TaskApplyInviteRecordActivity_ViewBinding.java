/*
 * Connects the activity's three view fields to the views in the inflated layout and clears them
 * again on unbind. Each lookup throws if the id is missing or has the wrong type. Unbinding a
 * second time throws IllegalStateException, because the target reference is nulled on the first
 * call.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskApplyInviteRecordActivity_ViewBinding implements Unbinder {
  public TaskApplyInviteRecordActivity target;

  public TaskApplyInviteRecordActivity_ViewBinding(TaskApplyInviteRecordActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskApplyInviteRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.refreshLayout = null;
    target.rvList = null;
  }
}
