/*
 * Connects TaskApplicationActivity's view fields to the views of its inflated layout and routes
 * taps on the confirm button to onClick. The constructor looks up each id in source and fails with
 * the quoted field description when a view is missing or has the wrong type. unbind reverses all
 * of this and may run only once.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TaskApplicationActivity_ViewBinding implements Unbinder {
  private TaskApplicationActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's field has been
   * nulled.
   */
  private View btnSureView;

  public TaskApplicationActivity_ViewBinding(final TaskApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskApplicationActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.workTypeListView = null;
    target.tvTotalPeople = null;
    target.tvTotalMoney = null;
    target.tvTaskTotalMoney = null;
    target.btnSure = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
