/*
 * Uses ButterKnife to look up InvitationRecordActivity's title bar, list and refresh layout by id
 * in the given root view and store them in the activity's fields. unbind sets those same three
 * fields back to null and drops the reference to the activity.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class InvitationRecordActivity_ViewBinding implements Unbinder {
  public InvitationRecordActivity target;

  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationRecordActivity target = this.target;
    // The first unbind sets target to null, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
