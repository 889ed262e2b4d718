/*
 * Connects TaskApplicationEdgActivity's view fields and its two click handlers to views found in
 * the given source view, and undoes all of it in unbind. Each lookup names the field or method it
 * serves, so a missing or wrongly typed view is reported under that name. flClockIn and btnSure
 * get DebouncingOnClickListener wrappers that call onClockInPersonClick and onClick. Those two
 * views are kept in fields so unbind can remove the listeners again. unbind nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.edg;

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
  private TaskApplicationEdgActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View viewFlClockIn;

  private View viewBtnSure;

  public TaskApplicationEdgActivity_ViewBinding(final TaskApplicationEdgActivity target,
      View source) {
    // Stored so that unbind can reach the activity and clear its fields.
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.flClockIn, "method 'onClockInPersonClick'");
    viewFlClockIn = view;
    // The debouncing wrapper lets quick repeated taps reach the handler only once within the
    // library's window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClockInPersonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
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

    // Clearing the listeners drops the views' hold on the activity, since the anonymous listeners
    // capture target.
    viewFlClockIn.setOnClickListener(null);
    viewFlClockIn = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
