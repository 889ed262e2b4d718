/*
 * Connects ApplySettlementActivity to its layout for Butter Knife. The constructor finds each
 * required view by id, casts it and stores it in the activity's fields, then wires the apply
 * button to onClick through a debouncing listener. unbind drops the activity, nulls every bound
 * field and detaches the click listener. The target is cleared first, so a second call throws.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ApplySettlementActivity_ViewBinding implements Unbinder {
  public ApplySettlementActivity target;

  /**
   * Kept so that unbind can detach the click listener from the apply button.
   */
  public View viewApply;

  public ApplySettlementActivity_ViewBinding(final ApplySettlementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.edtDalmevanIncome, "field 'edtDalmevanIncome'", EditText.class);
    target.dalmevanIncomeLayout = Utils.findRequiredViewAsType(source, R.id.dalmevanIncomeLayout, "field 'dalmevanIncomeLayout'", ConstraintLayout.class);
    target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
    // findRequiredView throws if the layout lacks btnApply, and its message names the onClick
    // binding.
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClick'");
    viewApply = view;
    // Debouncing drops a second click that arrives before the main thread's next pass, so a double
    // tap opens only one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ApplySettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.recyclerView = null;
    target.edtDalmevanIncome = null;
    target.dalmevanIncomeLayout = null;
    target.workTypeListView = null;
    target.tvTotalPeople = null;
    target.tvTotalMoney = null;
    target.tvTaskTotalMoney = null;

    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
