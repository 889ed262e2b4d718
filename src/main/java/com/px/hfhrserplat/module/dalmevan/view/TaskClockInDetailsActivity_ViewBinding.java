/*
 * Binds the task name, task address, clock image and list of TaskClockInDetailsActivity. The
 * ivClockImg view serves as both a field and the click source for onImageClick. unbind nulls every
 * field, detaches that one listener, and throws if it is called twice.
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

public class TaskClockInDetailsActivity_ViewBinding implements Unbinder {
  public TaskClockInDetailsActivity target;

  public View clockImgView;

  public TaskClockInDetailsActivity_ViewBinding(final TaskClockInDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view is an
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.ivClockImg, "field 'ivClockImg' and method 'onImageClick'");
    target.ivClockImg = Utils.castView(view, R.id.ivClockImg, "field 'ivClockImg'", ImageView.class);
    // Kept so that unbind can detach the listener from the same view.
    clockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskClockInDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskAddress = null;
    target.ivClockImg = null;
    target.recyclerView = null;

    // The listener captures target, so clearing it stops the image view from holding the activity.
    clockImgView.setOnClickListener(null);
    clockImgView = null;
  }
}
