/*
 * Binds and releases the activity's title bar for Butter Knife: the constructor looks up the
 * required view by id and casts it, and unbind clears it. Because the target is dropped first, a
 * second unbind throws.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AllTeamActivity_ViewBinding implements Unbinder {
  public AllTeamActivity target;

  public AllTeamActivity_ViewBinding(AllTeamActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AllTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
