/*
 * Connects OutsourcingTaskDetailsActivity's layout views to its public fields by id. tvApplyTask
 * is both a field and a click target, while tvTaskAddress is only a click target. Debouncing
 * listeners send their clicks to onApplyTaskClick and onMapNavClick. unbind clears the target
 * reference, nulls every bound field and detaches both listeners, and it throws if called twice.
 */
package com.px.hfhrserplat.module.outsourced.view;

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

public class OutsourcingTaskDetailsActivity_ViewBinding implements Unbinder {
  public OutsourcingTaskDetailsActivity target;

  /**
   * Kept so unbind can detach the apply button's listener.
   */
  public View applyTaskView;

  /**
   * Kept so unbind can detach the address view's listener. No field is bound for this view.
   */
  public View taskAddressView;

  public OutsourcingTaskDetailsActivity_ViewBinding(final OutsourcingTaskDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TaskDetailsNestedScrollView.class);
    target.hideTitle = Utils.findRequiredViewAsType(source, R.id.hideTitle, "field 'hideTitle'", TitleBar.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showTitle, "field 'showTitle'", TitleBar.class);
    target.tvImmediateTime = Utils.findRequiredViewAsType(source, R.id.tvImmediateTime, "field 'tvImmediateTime'", TaskCountdownView.class);
    target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.tvApplyTask, "field 'tvApplyTask' and method 'onApplyTaskClick'");
    // The view already found is cast to TextView, so the field and the click target are the same
    // view object.
    target.tvApplyTask = Utils.castView(view, R.id.tvApplyTask, "field 'tvApplyTask'", TextView.class);
    applyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyTaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskAddress, "method 'onMapNavClick'");
    taskAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapNavClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutsourcingTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.scrollView = null;
    target.hideTitle = null;
    target.showTitle = null;
    target.tvImmediateTime = null;
    target.taskWorkTypeView = null;
    target.tvApplyTask = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    applyTaskView.setOnClickListener(null);
    applyTaskView = null;
    taskAddressView.setOnClickListener(null);
    taskAddressView = null;
  }
}
