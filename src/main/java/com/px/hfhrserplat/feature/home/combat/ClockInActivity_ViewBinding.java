/*
 * Wires ClockInActivity to its layout. The constructor stores each required view in the activity's
 * fields and attaches debounced click listeners: the image calls onOpenCamera and the confirm
 * button calls onClick. It keeps those two views so that unbind can remove their listeners; unbind
 * then clears every field and may be called only once.
 */
package com.px.hfhrserplat.feature.home.combat;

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

  /**
   * The image and confirm-button views are kept after binding so that unbind can detach their
   * listeners.
   */
  public View viewClockImg;

  public View viewSure;

  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
    target.tvClockAddress = Utils.findRequiredViewAsType(source, R.id.tvClockAddress, "field 'tvClockAddress'", TextView.class);
    // ivClockImg is looked up once, cast to RoundedImageView for the field, and the same view then
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.ivClockImg, "field 'ivClockImg' and method 'onOpenCamera'");
    target.ivClockImg = Utils.castView(view, R.id.ivClockImg, "field 'ivClockImg'", RoundedImageView.class);
    viewClockImg = view;
    // DebouncingOnClickListener drops clicks that follow too closely after another, so a double
    // tap does not open the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCamera();
      }
    });
    target.tvImgText = Utils.findRequiredViewAsType(source, R.id.tvImgText, "field 'tvImgText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The confirm button is looked up only for its listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    viewSure = view;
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
    // The target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvTaskName = null;
    target.tvTaskAddress = null;
    target.tvClockAddress = null;
    target.ivClockImg = null;
    target.tvImgText = null;
    target.recyclerView = null;

    // Listeners are detached so these views no longer hold references back to the activity.
    viewClockImg.setOnClickListener(null);
    viewClockImg = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
