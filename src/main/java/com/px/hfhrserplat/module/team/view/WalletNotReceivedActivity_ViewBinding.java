/*
 * Assigns WalletNotReceivedActivity's list and refresh layout from the inflated layout and clears
 * them once in unbind.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletNotReceivedActivity_ViewBinding implements Unbinder {
  public WalletNotReceivedActivity target;

  public WalletNotReceivedActivity_ViewBinding(WalletNotReceivedActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if either id is missing from the layout or belongs to a view of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletNotReceivedActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
