/*
 * Wires the task details screen's views and click handlers onto its activity, and undoes both on
 * unbind. The constructor assigns the scroll view, both title bars and the apply button, then
 * attaches debounced listeners that call onApplyTaskClick and onMapNavClick. unbind nulls the
 * fields and detaches those listeners.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.szld.titlebar.widget.TitleBar;

public class RecruitTaskDetailsActivity_ViewBinding implements Unbinder {
  public RecruitTaskDetailsActivity target;

  /**
   * Held so unbind can detach the apply listener.
   */
  public View applyTaskView;

  /**
   * The address view has no activity field; this reference exists only so its listener can be
   * cleared.
   */
  public View mapNavView;

  public RecruitTaskDetailsActivity_ViewBinding(RecruitTaskDetailsActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TaskDetailsNestedScrollView.class);
    target.hideTitle = Utils.findRequiredViewAsType(source, R.id.hideTitle, "field 'hideTitle'", TitleBar.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.showTitle, "field 'showTitle'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvApplyTask, "field 'tvApplyTask' and method 'onApplyTaskClick'");
    target.tvApplyTask = Utils.castView(view, R.id.tvApplyTask, "field 'tvApplyTask'", TextView.class);
    applyTaskView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, in addition to the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyTaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskAddress, "method 'onMapNavClick'");
    mapNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapNavClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitTaskDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.hideTitle = null;
    target.showTitle = null;
    target.tvApplyTask = null;

    // The listeners reference the activity, so they are removed here along with the view
    // references.
    applyTaskView.setOnClickListener(null);
    applyTaskView = null;
    mapNavView.setOnClickListener(null);
    mapNavView = null;
  }
}
