/*
 * Attaches the activity's refresh layout and list views, found in the given root view, to its
 * fields, and clears them again in unbind. Each lookup is required, so a missing id or a wrong
 * view type fails at binding time.
 */
package com.px.hfhrserplat.module.home.combat;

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

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyRecoredActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
  }
}
