/*
 * Wires FlexibleReceivedTaskActivity's @BindView fields to its layout: the constructor looks up
 * fifteen views under source by id and assigns them, and unbind nulls the same fields. No
 * listeners are installed, so unbind only has references to clear. It may run once, because it
 * clears target first and throws on a second call.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class FlexibleReceivedTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  public FlexibleReceivedTaskActivity target;

  public FlexibleReceivedTaskActivity_ViewBinding(FlexibleReceivedTaskActivity target, View source) {
    this.target = target;

    // Every id must exist under source with a compatible type, or ButterKnife throws with the
    // quoted field name; the two lists are typed RecyclerView and the rest TextView.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.rvSettlement = Utils.findRequiredViewAsType(source, R.id.rvSettlement, "field 'rvSettlement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlexibleReceivedTaskActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected together with the layout; activity code that
    // runs after unbind will find these fields null.
    target.tvTaskName = null;
    target.tvMoney = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvEndTime = null;
    target.tvTaskNumber = null;
    target.tvTaskType = null;
    target.tvTaskTime = null;
    target.tvAddress = null;
    target.workTypeListView = null;
    target.tvTotalPeople = null;
    target.tvTotalMoney = null;
    target.tvInfo = null;
    target.text3 = null;
    target.rvSettlement = null;
  }
}
