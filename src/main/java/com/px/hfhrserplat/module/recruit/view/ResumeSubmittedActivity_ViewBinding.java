/*
 * Binds the submitted-resume screen's avatar, two tag layouts and two lists onto its activity's
 * fields, and clears them again on unbind.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.FlowLayout;

public class ResumeSubmittedActivity_ViewBinding implements Unbinder {
  public ResumeSubmittedActivity target;

  /**
   * Each view is required and type-checked, so a missing id or a wrong view class fails while
   * binding rather than on first use.
   */
  public ResumeSubmittedActivity_ViewBinding(ResumeSubmittedActivity target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", ImageView.class);
    target.flowLayoutBase = Utils.findRequiredViewAsType(source, R.id.flowLayoutBase, "field 'flowLayoutBase'", FlowLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.needJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.needJobRecyclerView, "field 'needJobRecyclerView'", RecyclerView.class);
    target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeSubmittedActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's bound fields are null, so code that runs later must not touch
    // them.
    target.ivUserHead = null;
    target.flowLayoutBase = null;
    target.flowLayout = null;
    target.needJobRecyclerView = null;
    target.workRecyclerView = null;
  }
}
