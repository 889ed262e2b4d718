/*
 * Fills ModeChoiceActivity's titleBar and recyclerView fields from its layout with ButterKnife,
 * throwing if either id is missing or has the wrong type, and clears them on unbind.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class ModeChoiceActivity_ViewBinding implements Unbinder {
  public ModeChoiceActivity activity;

  public ModeChoiceActivity_ViewBinding(ModeChoiceActivity activity, View source) {
    this.activity = activity;

    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModeChoiceActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.titleBar = null;
    activity.recyclerView = null;
  }
}
