/*
 * Connects the clock-in screen's view fields and wires its submit and camera-text views to their
 * handlers through debounced listeners, which drop clicks that arrive in quick succession. The
 * clicked views are kept so unbind can detach their listeners. Unbind nulls every field and throws
 * if it has already run.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskClockInActivity_ViewBinding implements Unbinder {
  public TaskClockInActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  public View submitView;

  public View imgTextView;

  public TaskClockInActivity_ViewBinding(final TaskClockInActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tvLocationAddress, "field 'tvLocationAddress'", TextView.class);
    target.ivClockImg = Utils.findRequiredViewAsType(source, R.id.ivClockImg, "field 'ivClockImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing view throws, naming the handler method it was needed for.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgText, "method 'onClockInCamera'");
    imgTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClockInCamera();
      }
    });
  }

  @Override
  public void unbind() {
    TaskClockInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvTaskName = null;
    target.tvTaskAddress = null;
    target.tvLocationAddress = null;
    target.ivClockImg = null;
    target.recyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
    imgTextView.setOnClickListener(null);
    imgTextView = null;
  }
}
