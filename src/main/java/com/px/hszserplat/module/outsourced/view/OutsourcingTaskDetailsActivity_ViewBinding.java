/*
 * Connects OutsourcingTaskDetailsActivity to its layout. The constructor finds each view by id in
 * source, casts it and writes it into the activity's public fields, then attaches click listeners
 * to the address and apply views. findRequiredView throws an exception naming the field when an id
 * is missing from the layout. unbind undoes all of this exactly once: it nulls every field,
 * detaches both listeners and refuses a second call.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

public class OutsourcingTaskDetailsActivity_ViewBinding implements Unbinder {

  public OutsourcingTaskDetailsActivity target;

  /**
   * Kept here so unbind can still remove the listener after the target's field has been nulled.
   */
  public View mapNavView;

  public View applyView;

  public OutsourcingTaskDetailsActivity_ViewBinding(OutsourcingTaskDetailsActivity target, View source) {
    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    // The description string is used in the error message when the view is missing; a single
    // lookup serves both the tvAddress field and the onMapNavClick listener.
    View view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onMapNavClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    mapNavView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread runs
    // the re-enable it posts, so a quick double tap opens the map dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view) {
        target.onMapNavClick();
      }
    });
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvIsClockIn = Utils.findRequiredViewAsType(source, R.id.tvIsClockIn, "field 'tvIsClockIn'", TextView.class);
    target.tvIsClockInText = Utils.findRequiredViewAsType(source, R.id.tvIsClockInText, "field 'tvIsClockInText'", TextView.class);

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    // The field is named tvApply while the layout id is bt_send; the same view also carries the
    // onApplyTaskClick listener.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'tvApply' and method 'onApplyTaskClick'");
    target.tvApply = Utils.castView(view, R.id.bt_send, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view) {
        target.onApplyTaskClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutsourcingTaskDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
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
    target.tvIsClockIn = null;
    target.tvIsClockInText = null;

    target.tvCompanyName = null;
    target.jzVideo = null;
    target.imgRecyclerView = null;
    target.tvApply = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    mapNavView.setOnClickListener(null);
    mapNavView = null;
    applyView.setOnClickListener(null);
    applyView = null;

  }
}
