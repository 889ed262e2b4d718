/*
 * Connects ApplyRecoredActivity to its layout: the constructor looks up the refresh layout and the
 * list by id and stores them in the activity's fields, and unbind clears those fields again.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyRecoredActivity_ViewBinding implements Unbinder {
  public ApplyRecoredActivity target;

  public ApplyRecoredActivity_ViewBinding(ApplyRecoredActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyRecoredActivity target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
  }
}
