/*
 * Binds TeamMemberFragment to its layout. The constructor looks up each required view, stores
 * eight views in the fragment's fields, and attaches debounced click listeners that call six
 * handlers. The click views are also kept in this object so unbind can detach their listeners.
 * unbind clears the target reference, then the fragment's fields, then every listener.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  public TeamMemberFragment target;

  /**
   * These six View fields exist only for detaching listeners in unbind.
   */
  public View teamLogoView;

  public View quitTeamView;

  public View workTypeView;

  public View teamTaskView;

  public View recommendFriendView;

  public View selfCompanyView;

  public TeamMemberFragment_ViewBinding(final TeamMemberFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The logo is cast to ImageView for the field and also gets a listener calling
    // onTeamDetailsClick, which returns early until team info has loaded.
    view = Utils.findRequiredView(source, R.id.ivTeamLogo, "field 'ivTeamLogo' and method 'onTeamDetailsClick'");
    target.ivTeamLogo = Utils.castView(view, R.id.ivTeamLogo, "field 'ivTeamLogo'", ImageView.class);
    teamLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamDetailsClick();
      }
    });
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvTeamStatus = Utils.findRequiredViewAsType(source, R.id.tvTeamStatus, "field 'tvTeamStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvQuitTeam, workTypeLayout, tvTeamTask, tvRecommendFriend and tvGszc are looked up only for
    // their click handlers. A missing id fails here with the method name in the message.
    view = Utils.findRequiredView(source, R.id.tvQuitTeam, "method 'onQuitTeamClick'");
    quitTeamView = view;
    // Each listener calls its handler directly. Every handler except onSelfCompanyClick also runs
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuitTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workTypeLayout, "method 'onWorkTypeLayoutClick'");
    workTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeamTask, "method 'onTeamTaskListClick'");
    teamTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamTaskListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommendFriend, "method 'onApplyInvitationRecord'");
    recommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyInvitationRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGszc, "method 'onSelfCompanyClick'");
    selfCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfCompanyClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberFragment target = this.target;
    // A second call throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvAddress = null;
    target.tvMemberNumber = null;
    target.ivStatus = null;
    target.tvTeamStatus = null;
    target.recyclerView = null;

    // Listeners are cleared before the view references are dropped, so the layout stops calling
    // into the fragment.
    teamLogoView.setOnClickListener(null);
    teamLogoView = null;
    quitTeamView.setOnClickListener(null);
    quitTeamView = null;
    workTypeView.setOnClickListener(null);
    workTypeView = null;
    teamTaskView.setOnClickListener(null);
    teamTaskView = null;
    recommendFriendView.setOnClickListener(null);
    recommendFriendView = null;
    selfCompanyView.setOnClickListener(null);
    selfCompanyView = null;
  }
}
