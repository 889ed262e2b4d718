/*
 * Uses ButterKnife to look up InterviewRecordActivity's refresh layout and list by id in the given
 * root view and store them in the activity's fields. unbind sets those fields back to null and
 * drops the reference to the activity.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InterviewRecordActivity_ViewBinding implements Unbinder {
  public InterviewRecordActivity target;

  public InterviewRecordActivity_ViewBinding(InterviewRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InterviewRecordActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
