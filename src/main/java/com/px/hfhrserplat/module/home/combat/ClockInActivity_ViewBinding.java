/*
 * Attaches the clock-in activity's views to its fields and wires two click handlers: the image
 * view calls onOpenCamera and the confirm button calls onClick. The two clicked views are kept in
 * fields so that unbind can remove their listeners after it clears the activity's fields. A second
 * unbind throws, because target is already null.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClockInActivity_ViewBinding implements Unbinder {
  public ClockInActivity target;

  public View ivClockImgView;

  public View btnSureView;

  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
    target.tvClockAddress = Utils.findRequiredViewAsType(source, R.id.tvClockAddress, "field 'tvClockAddress'", TextView.class);
    // The image view is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivClockImg, "field 'ivClockImg' and method 'onOpenCamera'");
    target.ivClockImg = Utils.castView(view, R.id.ivClockImg, "field 'ivClockImg'", RoundedImageView.class);
    ivClockImgView = view;
    // DebouncingOnClickListener filters quick repeated clicks, so a double tap calls onOpenCamera
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCamera();
      }
    });
    target.tvImgText = Utils.findRequiredViewAsType(source, R.id.tvImgText, "field 'tvImgText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnSure has only a click method and no field, so it is looked up but not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvTaskName = null;
    target.tvTaskAddress = null;
    target.tvClockAddress = null;
    target.ivClockImg = null;
    target.tvImgText = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    ivClockImgView.setOnClickListener(null);
    ivClockImgView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
