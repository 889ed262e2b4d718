/*
 * Assigns IntroductionVideoActivity's titleBar and recyclerView from the inflated view by id, each
 * required to exist with its declared type, and nulls both on unbind.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class IntroductionVideoActivity_ViewBinding implements Unbinder {
  private IntroductionVideoActivity target;

  public IntroductionVideoActivity_ViewBinding(IntroductionVideoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied and then cleared first, so any later unbind finds null and throws
    // IllegalStateException instead of clearing the fields twice.
    IntroductionVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
