/*
 * Binds the settlement status screen's views to SettlementStatusActivity fields through
 * ButterKnife's Utils lookups, and routes taps on btnApply to the activity's no-argument onClick
 * through a debouncing listener. The constructor fills every field from the source view and throws
 * if a required id is missing or has the wrong type. unbind reverses this by nulling the same
 * fields and detaching the button listener. It may run only once per binding, because it clears
 * target first and a second call throws.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SettlementStatusActivity_ViewBinding implements Unbinder {
  public SettlementStatusActivity target;

  /**
   * Kept so unbind can still detach the click listener after target.btnApply has been set to null.
   */
  public View viewBtnApply;

  public SettlementStatusActivity_ViewBinding(final SettlementStatusActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Looked up as a plain View first because the same view serves as the btnApply field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvEdgIncome = Utils.findRequiredViewAsType(source, R.id.tvEdgIncome, "field 'tvEdgIncome'", TextView.class);
    target.dalmevanIncomeLayout = Utils.findRequiredViewAsType(source, R.id.dalmevanIncomeLayout, "field 'dalmevanIncomeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettlementStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.recyclerView = null;
    target.tvContent = null;
    target.btnApply = null;
    target.tvEdgIncome = null;
    target.dalmevanIncomeLayout = null;

    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
  }
}
