/*
 * Binds the views of DalmevanInfoActivity. The constructor looks up each id in source and assigns
 * the matching field of target, and unbind clears those fields again. findRequiredViewAsType
 * throws when a view is missing or has another type, and puts the quoted field name in its
 * message.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;

public class DalmevanInfoActivity_ViewBinding implements Unbinder {
  public DalmevanInfoActivity target;

  public DalmevanInfoActivity_ViewBinding(DalmevanInfoActivity target, View source) {
    this.target = target;

    target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", DalmevanWorkTypeView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEdgName = Utils.findRequiredViewAsType(source, R.id.tvEdgName, "field 'tvEdgName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DalmevanInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first so the binder stops holding the activity. Then each view field is
    // nulled so the activity stops holding its views.
    this.target = null;

    target.memberListView = null;
    target.workTypeListView = null;
    target.ivHead = null;
    target.tvAddress = null;
    target.tvEdgName = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvMemberNumber = null;
  }
}
