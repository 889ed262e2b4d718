/*
 * Binds InvitationRecordActivity's title bar, list and refresh layout from a source view, and
 * clears them again on unbind.
 */
package com.px.hszserplat.module.flexible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

/**
 * titleBar's id comes from com.welvarex.card.R, the imported R. The other two ids come from
 * com.px.hfhrserplat.R, so each id must stay in its own package.
 */
public class InvitationRecordActivity_ViewBinding implements Unbinder {
  public InvitationRecordActivity target;

  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view found is of another
    // class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationRecordActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.titleBar = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
