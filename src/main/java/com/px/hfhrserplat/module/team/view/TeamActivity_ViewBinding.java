/*
 * Follows ButterKnife's Unbinder contract for TeamActivity: it assigns the required TitleBar from
 * the source view and clears it once on unbind, throwing if unbind runs twice.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class TeamActivity_ViewBinding implements Unbinder {
  public TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
