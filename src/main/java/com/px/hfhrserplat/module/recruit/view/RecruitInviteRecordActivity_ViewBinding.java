/*
 * Binds the recruit invite record screen's title bar, list and refresh layout from an inflated
 * view onto the activity's fields, and clears them again on unbind.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class RecruitInviteRecordActivity_ViewBinding implements Unbinder {
  public RecruitInviteRecordActivity target;

  /**
   * Each lookup is required, so a missing id or a view of another type fails here, before the
   * activity uses any field.
   */
  public RecruitInviteRecordActivity_ViewBinding(RecruitInviteRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitInviteRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
