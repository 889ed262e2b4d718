/*
 * Wires FlexibleTaskDetailsActivity's view fields to views found in a source view, and sends taps
 * on two of those views to the activity's handlers. The constructor looks up eighteen views by id
 * and stores each on the target. It keeps the two clickable views in its own fields so that unbind
 * can detach their listeners. unbind may run only once: it clears the target reference first, then
 * nulls every bound field and removes both listeners.
 */
package com.px.hszserplat.module.flexible.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

public class FlexibleTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public FlexibleTaskDetailsActivity target;

  public View tvAddressView;

  public View btSendView;

  public FlexibleTaskDetailsActivity_ViewBinding(final FlexibleTaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted string names the field in that error.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    // tvAddress is both a field and a click source, so it is found once, cast separately, and kept
    // in tvAddressView for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onMapNavClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // calls onMapNavClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapNavClick();
      }
    });
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The field is named tvCompanyName but the layout id is tvCompanyNameQyf; renaming either side
    // alone breaks the lookup.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameQyf, "field 'tvCompanyName'", TextView.class);
    // Like tvAddress, bt_send is both a field and a click source, so the found view is also kept
    // in btSendView.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlexibleTaskDetailsActivity target = this.target;
    // A second unbind call throws here instead of failing later on the listener views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvCompanyName = null;
    target.btSend = null;
    target.text3 = null;
    target.jzVideo = null;
    target.imgRecyclerView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it after unbind.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
