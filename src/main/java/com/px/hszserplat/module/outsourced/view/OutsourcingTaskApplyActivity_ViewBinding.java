/*
 * Connects OutsourcingTaskApplyActivity's fields and its two click handlers to views in a source
 * view. The constructor must run before the activity reads any bound field. unbind reverses the
 * bindings once: it clears the target, nulls the fields and detaches both listeners.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Binds six fields and two debounced click handlers. recyclerView's id comes from
 * com.welvarex.card.R and the rest from com.px.hfhrserplat.R.
 */
public class OutsourcingTaskApplyActivity_ViewBinding implements Unbinder {
  public OutsourcingTaskApplyActivity target;

  public View selectMemberView;

  public View nextView;

  public OutsourcingTaskApplyActivity_ViewBinding(final OutsourcingTaskApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view found is of another
    // class.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.tvMoneyTypeText = Utils.findRequiredViewAsType(source, R.id.tvMoneyTypeText, "field 'tvMoneyTypeText'", TextView.class);
    target.edtTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.edtTaskTotalMoney, "field 'edtTaskTotalMoney'", EditText.class);
    target.edtTeamIncome = Utils.findRequiredViewAsType(source, R.id.edtTeamIncome, "field 'edtTeamIncome'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.welvarex.card.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvSelectMember has a handler but no field, so the found view is kept only in
    // selectMemberView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tvSelectMember, "method 'onSelectMemberClick'");
    selectMemberView = view;
    // The debounced listener drops rapid repeat taps, so one tap calls onSelectMemberClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectMemberClick();
      }
    });
    // tvNext is likewise handler-only; nextView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutsourcingTaskApplyActivity target = this.target;
    // A second unbind call throws here, before the listener views, which are already null, would
    // be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.tvMoneyTypeText = null;
    target.edtTaskTotalMoney = null;
    target.edtTeamIncome = null;
    target.recyclerView = null;

    // Detaching both listeners drops the anonymous classes that hold the activity.
    selectMemberView.setOnClickListener(null);
    selectMemberView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
