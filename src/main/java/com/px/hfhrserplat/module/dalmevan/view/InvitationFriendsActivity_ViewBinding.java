/*
 * Binds the search view, list and refresh layout of InvitationFriendsActivity from a root view,
 * and clears them again. The constructor looks up each id as a required view of the expected type.
 * unbind sets those fields and the stored target to null.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvitationFriendsActivity_ViewBinding implements Unbinder {
  private InvitationFriendsActivity target;

  public InvitationFriendsActivity_ViewBinding(InvitationFriendsActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationFriendsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
