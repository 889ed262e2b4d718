/*
 * Binds the task name, task code, member list and income field of DalmevanApplySettlementActivity,
 * failing through ButterKnife if any required view is missing or of the wrong type. Clicks on
 * tvNextStep are routed to onClick through a DebouncingOnClickListener. unbind clears every
 * binding and throws if it is called a second time.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class DalmevanApplySettlementActivity_ViewBinding implements Unbinder {
  public DalmevanApplySettlementActivity target;

  /**
   * Held only so that unbind can remove the click listener from tvNextStep.
   */
  public View nextStepView;

  public DalmevanApplySettlementActivity_ViewBinding(final DalmevanApplySettlementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.edtDalmevanIncome, "field 'edtDalmevanIncome'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanApplySettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw instead of running
    // again.
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.recyclerView = null;
    target.edtDalmevanIncome = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
