/*
 * Connects ReceivedFlexibleTaskDetailsActivity's four view fields to its layout and routes taps on
 * the address text to onMapNavClick. The constructor does the lookups and attaches the click
 * listener, keeping the address view so unbind can detach it. unbind then nulls the fields and the
 * listener, and it can succeed only once.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.szld.titlebar.widget.TitleBar;

public class ReceivedFlexibleTaskDetailsActivity_ViewBinding implements Unbinder {
  public ReceivedFlexibleTaskDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  public View addressView;

  public ReceivedFlexibleTaskDetailsActivity_ViewBinding(
      final ReceivedFlexibleTaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view type differs, and the message names
    // the field or method.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TaskDetailsNestedScrollView.class);
    target.hideTitle = Utils.findRequiredViewAsType(source, R.id.hideTitle, "field 'hideTitle'", TitleBar.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showTitle, "field 'showTitle'", TitleBar.class);
    target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
    view = Utils.findRequiredView(source, R.id.tvTaskAddress, "method 'onMapNavClick'");
    addressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick. onMapNavClick
    // also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapNavClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedFlexibleTaskDetailsActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.hideTitle = null;
    target.showTitle = null;
    target.taskWorkTypeView = null;

    // Detaching the listener stops the view from holding a reference to the activity after unbind.
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
