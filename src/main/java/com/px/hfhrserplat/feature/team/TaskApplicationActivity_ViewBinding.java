/*
 * Connects TaskApplicationActivity's fields to views in its layout via ButterKnife lookups and
 * sends debounced btnSure taps to the activity's onClick, which runs its validation and
 * submission. unbind clears the same fields and removes the listener, and it throws if called
 * after the bindings were already cleared.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TaskApplicationActivity_ViewBinding implements Unbinder {
  public TaskApplicationActivity target;

  /**
   * Holds the button separately so its listener can still be removed after target.btnSure is set
   * to null.
   */
  public View viewBtnSure;

  public TaskApplicationActivity_ViewBinding(final TaskApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
    // If the layout lacks btnSure, this required lookup fails with an exception naming the field
    // and method, before any click handler is set.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.rvList = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.workTypeListView = null;
    target.tvTotalPeople = null;
    target.tvTotalMoney = null;
    target.tvTaskTotalMoney = null;
    target.btnSure = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
