/*
 * Connects SettlementDetailsActivity to the views of its layout. The constructor finds each view
 * by id under the given root, casts it to the field's type and stores it in the matching public
 * field. A missing view or a view of the wrong type makes the lookup fail with the text naming
 * that field. unbind sets the same fields back to null and may run only once.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SettlementDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind runs; unbind uses null to mean the fields were
	 * already cleared.
	 */
	public SettlementDetailsActivity activity;

	public SettlementDetailsActivity_ViewBinding(SettlementDetailsActivity activity, View rootView) {
		this.activity = activity;
		activity.rvList = Utils.findRequiredViewAsType(rootView, R.id.rv_list, "field 'rvList'", RecyclerView.class);
		activity.tvTaskName = Utils.findRequiredViewAsType(rootView, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
		activity.tvTaskMoney = Utils.findRequiredViewAsType(rootView, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
		activity.tvPayStatus = Utils.findRequiredViewAsType(rootView, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
		activity.tvAuditOpinion = Utils.findRequiredViewAsType(rootView, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
		activity.numberLayout = Utils.findRequiredViewAsType(rootView, R.id.numberLayout, "field 'numberLayout'", LinearLayout.class);
		activity.timeLayout = Utils.findRequiredViewAsType(rootView, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
		activity.tvPayNumber = Utils.findRequiredViewAsType(rootView, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
		activity.tvPayTime = Utils.findRequiredViewAsType(rootView, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
		activity.tvEdgIncome = Utils.findRequiredViewAsType(rootView, R.id.tvEdgIncome, "field 'tvEdgIncome'", TextView.class);
		activity.dalmevanIncomeLayout = Utils.findRequiredViewAsType(rootView, R.id.dalmevanIncomeLayout, "field 'dalmevanIncomeLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// The local copy keeps the activity in reach after this.activity is set to null, so its
		// fields can still be cleared.
		SettlementDetailsActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// This is cleared before the fields, so a second unbind call finds null and throws.
		this.activity = null;

		activity.rvList = null;
		activity.tvTaskName = null;
		activity.tvTaskMoney = null;
		activity.tvPayStatus = null;
		activity.tvAuditOpinion = null;
		activity.numberLayout = null;
		activity.timeLayout = null;
		activity.tvPayNumber = null;
		activity.tvPayTime = null;
		activity.tvEdgIncome = null;
		activity.dalmevanIncomeLayout = null;
	}
}
