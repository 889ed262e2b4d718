/*
 * Looks up the video list's RecyclerView in source and stores it on the activity. unbind nulls
 * that field and the activity reference, and throws IllegalStateException if it runs a second
 * time.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class IntroductionVideoActivity_ViewBinding implements Unbinder {
  public IntroductionVideoActivity target;

  public IntroductionVideoActivity_ViewBinding(IntroductionVideoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntroductionVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
