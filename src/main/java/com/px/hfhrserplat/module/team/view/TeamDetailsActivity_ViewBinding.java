/*
 * Binds `TeamDetailsActivity`'s seven view fields to views from `source` for ButterKnife, with no
 * click handlers. `unbind` nulls those fields and may run only once per binding.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  public TeamDetailsActivity target;

  /**
   * Each lookup is required and type-checked, so a layout missing any of these ids, or using a
   * different view type for one, fails at bind time.
   */
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target, View source) {
    this.target = target;

    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvTeamStatus = Utils.findRequiredViewAsType(source, R.id.tvTeamStatus, "field 'tvTeamStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamDetailsActivity target = this.target;
    // A second `unbind` throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvAddress = null;
    target.tvMemberNumber = null;
    target.ivStatus = null;
    target.tvTeamStatus = null;
    target.recyclerView = null;
  }
}
