/*
 * Binds PlayVideoActivity's single player field to the jz_video view, throwing if it is absent or
 * not a CustomJzvdStd, and nulls it on an unbind that may run only once.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomJzvdStd;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  public PlayVideoActivity target;

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
  }
}
