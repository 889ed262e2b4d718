/*
 * Looks up each view field of ReceivedTaskDetailsActivity by id in the given root. It also
 * attaches click listeners that call onMapNavClick for tvTaskAddress and onSelectLeaderClick for
 * tvSelectFzr. The clicked views are kept in addressView and leaderButton, so unbind can detach
 * the listeners after it nulls the activity's fields.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.TaskMemberListView;

public class ReceivedTaskDetailsActivity_ViewBinding implements Unbinder {
  public ReceivedTaskDetailsActivity target;

  /**
   * Kept only so unbind can remove the address click listener.
   */
  public View addressView;

  /**
   * tvSelectFzr has no field on the activity, so this is its only reference for detaching the
   * listener later.
   */
  public View leaderButton;

  public ReceivedTaskDetailsActivity_ViewBinding(ReceivedTaskDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    target.rvSettlement = Utils.findRequiredViewAsType(source, R.id.rvSettlement, "field 'rvSettlement'", RecyclerView.class);
    target.rvSignIn = Utils.findRequiredViewAsType(source, R.id.rvSignIn, "field 'rvSignIn'", RecyclerView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    // Found as a plain View first because the same view is cast for the field and also given a
    // listener. The description string names both uses for the error that is thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvTaskAddress, "field 'tvTaskAddress' and method 'onMapNavClick'");
    target.tvTaskAddress = Utils.castView(view, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
    addressView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens at
    // most one map dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapNavClick();
      }
    });
    target.tvTaskContacts = Utils.findRequiredViewAsType(source, R.id.tvTaskContacts, "field 'tvTaskContacts'", TextView.class);
    target.tvTaskPhone = Utils.findRequiredViewAsType(source, R.id.tvTaskPhone, "field 'tvTaskPhone'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rvIndustry, "field 'rvIndustry'", RecyclerView.class);
    target.tvYq = Utils.findRequiredViewAsType(source, R.id.tvYq, "field 'tvYq'", TextView.class);
    target.tvFwContacts = Utils.findRequiredViewAsType(source, R.id.tvFwContacts, "field 'tvFwContacts'", TextView.class);
    target.tvFwPhone = Utils.findRequiredViewAsType(source, R.id.tvFwPhone, "field 'tvFwPhone'", TextView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.memberLayout, "field 'memberLayout'", TaskMemberListView.class);
    // Only the method is named in the description, since no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tvSelectFzr, "method 'onSelectLeaderClick'");
    leaderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectLeaderClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedTaskDetailsActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettlement = null;
    target.rvSignIn = null;
    target.tvTaskName = null;
    target.tvMoney = null;
    target.tvTaskNumber = null;
    target.tvTaskType = null;
    target.tvTaskAddress = null;
    target.tvTaskContacts = null;
    target.tvTaskPhone = null;
    target.tvTaskTime = null;
    target.rvIndustry = null;
    target.tvYq = null;
    target.tvFwContacts = null;
    target.tvFwPhone = null;
    target.memberLayout = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    addressView.setOnClickListener(null);
    addressView = null;
    leaderButton.setOnClickListener(null);
    leaderButton = null;
  }
}
