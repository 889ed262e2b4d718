/*
 * Binds the views of TaskApplicationEdgActivity and its two click handlers. The constructor
 * assigns each required view to its field and hooks flClockIn to onClockInPersonClick and btnSure
 * to onClick. It keeps those two views so unbind can detach them. unbind nulls every field and
 * removes both listeners, and a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TaskApplicationEdgActivity_ViewBinding implements Unbinder {
  public TaskApplicationEdgActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  public View flClockInView;
  public View btnSureView;

  public TaskApplicationEdgActivity_ViewBinding(TaskApplicationEdgActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerview'", RecyclerView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvClockName = Utils.findRequiredViewAsType(source, R.id.tvClockName, "field 'tvClockName'", TextView.class);
    target.clockInLayout = Utils.findRequiredViewAsType(source, R.id.clockInLayout, "field 'clockInLayout'", LinearLayout.class);
    // findRequiredView throws if a clickable view is missing, and names the handler method in its
    // message.
    View view;
    view = Utils.findRequiredView(source, R.id.flClockIn, "method 'onClockInPersonClick'");
    flClockInView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so rapid repeated taps
    // on btnSure reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClockInPersonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskApplicationEdgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etInputMoney = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.tvTaskTotalMoney = null;
    target.workTypeListView = null;
    target.tvTotalPeople = null;
    target.tvTotalMoney = null;
    target.tvClockName = null;
    target.clockInLayout = null;

    // Removing the listeners stops both views from calling into the activity after unbind.
    flClockInView.setOnClickListener(null);
    flClockInView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
