/*
 * Wires FlexibleTaskDetailsActivity's annotated fields and its two click handlers to views found
 * by id in the given root. tvApplyTask is stored in a field and also wired to onApplyTaskClick;
 * tvTaskAddress is only wired to onMapNavClick and has no field. Both clicked views are kept in
 * this object so unbind can detach their listeners after clearing the activity's fields.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.TaskCountdownView;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.szld.titlebar.widget.TitleBar;

public class FlexibleTaskDetailsActivity_ViewBinding implements Unbinder {
  public FlexibleTaskDetailsActivity target;

  public View applyTaskView;

  public View mapNavView;

  public FlexibleTaskDetailsActivity_ViewBinding(final FlexibleTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TaskDetailsNestedScrollView.class);
    target.hideTitle = Utils.findRequiredViewAsType(source, R.id.hideTitle, "field 'hideTitle'", TitleBar.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showTitle, "field 'showTitle'", TitleBar.class);
    target.tvImmediateTime = Utils.findRequiredViewAsType(source, R.id.tvImmediateTime, "field 'tvImmediateTime'", TaskCountdownView.class);
    target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
    view = Utils.findRequiredView(source, R.id.tvApplyTask, "field 'tvApplyTask' and method 'onApplyTaskClick'");
    target.tvApplyTask = Utils.castView(view, R.id.tvApplyTask, "field 'tvApplyTask'", TextView.class);
    applyTaskView = view;
    // ButterKnife's debouncing listener drops a click that comes in while an earlier click is
    // still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyTaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskAddress, "method 'onMapNavClick'");
    mapNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapNavClick();
      }
    });
  }

  @Override
  public void unbind() {
    FlexibleTaskDetailsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.hideTitle = null;
    target.showTitle = null;
    target.tvImmediateTime = null;
    target.taskWorkTypeView = null;
    target.tvApplyTask = null;

    // The listeners are removed from the kept views so they can no longer call into the released
    // activity.
    applyTaskView.setOnClickListener(null);
    applyTaskView = null;
    mapNavView.setOnClickListener(null);
    mapNavView = null;
  }
}
