/*
 * Looks up each of DalmevanDetailsActivity's seven bound views by id in the source view, casts it
 * to the field's type and assigns it; unbind nulls all seven. No click listeners are set, so the
 * fields are all that unbind must release.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;

public class DalmevanDetailsActivity_ViewBinding implements Unbinder {
  public DalmevanDetailsActivity target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, naming the quoted
   * field.
   */
  public DalmevanDetailsActivity_ViewBinding(DalmevanDetailsActivity target, View source) {
    this.target = target;

    target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
    target.workTypeView = Utils.findRequiredViewAsType(source, R.id.workTypeView, "field 'workTypeView'", DalmevanWorkTypeView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEdgName = Utils.findRequiredViewAsType(source, R.id.tvEdgName, "field 'tvEdgName'", TextView.class);
    target.tvDalmevanStatus = Utils.findRequiredViewAsType(source, R.id.tvDalmevanStatus, "field 'tvDalmevanStatus'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DalmevanDetailsActivity target = this.target;
    // The target is cleared just below, so a repeated unbind trips this check instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberListView = null;
    target.workTypeView = null;
    target.ivHead = null;
    target.tvAddress = null;
    target.tvEdgName = null;
    target.tvDalmevanStatus = null;
    target.tvMemberNumber = null;
  }
}
