/*
 * Binds GainHfbRecordFragment to its inflated view by filling the refreshLayout and recyclerView
 * fields. Unbind clears those fields once. The fragment's list code relies on these fields being
 * set between bind and unbind.
 */
package com.px.hfhrserplat.module.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GainHfbRecordFragment_ViewBinding implements Unbinder {
  public GainHfbRecordFragment target;

  public GainHfbRecordFragment_ViewBinding(GainHfbRecordFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so these ids must exist in the shared record
    // layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GainHfbRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views; the fragment must not use
    // them after unbind.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
