/*
 * Looks up the five views that TeamInfoActivity declares with @BindView and stores them on the
 * activity; unbind clears them again. No click listeners are attached, so this binding keeps no
 * view references of its own.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class TeamInfoActivity_ViewBinding implements Unbinder {
  public TeamInfoActivity target;

  public TeamInfoActivity_ViewBinding(TeamInfoActivity target, View source) {
    this.target = target;

    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", RoundedImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // The view with id rv_top_list goes into the field rvTopList; the id and the field name
    // differ.
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamInfoActivity target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bottom_list = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.ivStatus = null;
    target.rvTopList = null;
  }
}
