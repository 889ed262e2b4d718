/*
 * Connects WriteResumeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and then attaches click listeners that call the activity's
 * handlers. It keeps its own references to the four clickable views so that unbind can detach
 * their listeners. unbind then clears the activity's fields and may be called only once.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class WriteResumeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public WriteResumeActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  public View addWorkView;

  public View addNeedJobView;

  public View addVideoView;

  public View basicInfoEditView;

  public WriteResumeActivity_ViewBinding(final WriteResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The ids text2, text3 and text4 fill tvWorkAge, tvAge and tvXL in that order.
    target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvWorkAge'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tvAge'", TextView.class);
    target.tvXL = Utils.findRequiredViewAsType(source, R.id.text4, "field 'tvXL'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
    target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.jobRecyclerView, "field 'jobRecyclerView'", RecyclerView.class);
    target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
    target.stressRecyclerView = Utils.findRequiredViewAsType(source, R.id.stressRecyclerView, "field 'stressRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBasicInfoEdit, "method 'onBasicInfo'");
    basicInfoEditView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap starts the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddWork, "method 'onAddWork'");
    addWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddNeedJob, "method 'onAddNeedJob'");
    addNeedJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNeedJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddVideo, "method 'onViewClicked'");
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the video handler receives the clicked view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteResumeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvWorkAge = null;
    target.tvAge = null;
    target.tvXL = null;
    target.tvTip = null;
    target.jzVideo = null;
    target.jobRecyclerView = null;
    target.workRecyclerView = null;
    target.stressRecyclerView = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    basicInfoEditView.setOnClickListener(null);
    basicInfoEditView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    addNeedJobView.setOnClickListener(null);
    addNeedJobView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
  }
}
