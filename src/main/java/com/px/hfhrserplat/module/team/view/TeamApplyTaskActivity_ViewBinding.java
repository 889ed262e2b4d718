/*
 * Binds `TeamApplyTaskActivity`'s annotated fields and its next-step click for ButterKnife. The
 * constructor looks up each required view in `source`, assigns it to the activity's public fields,
 * and routes taps on the next-step view to `onClick`. `unbind` reverses this, and it may run only
 * once per binding.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.TaskWorkTypeView;

public class TeamApplyTaskActivity_ViewBinding implements Unbinder {
  public TeamApplyTaskActivity target;

  /**
   * Kept so that `unbind` can detach the click listener.
   */
  public View nextStepView;

  public TeamApplyTaskActivity_ViewBinding(final TeamApplyTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
    target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A required view must be present in the layout; the lookup fails otherwise.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onClick'");
    nextStepView = view;
    // The debouncing listener drops a second tap delivered in the same frame, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamApplyTaskActivity target = this.target;
    // A second `unbind` is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.taskWorkTypeView = null;
    target.tvTaskTotalMoney = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
