/*
 * Connects SettlementStatusActivity to the views of its layout and routes apply-button clicks to
 * its onClick. The constructor finds each view by id, casts it and stores it in the matching
 * field. A missing view or a view of the wrong type makes the lookup fail with the text naming
 * that field. unbind clears those fields and the button's listener, and may run only once.
 */
package com.px.hfhrserplat.module.team;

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
	public SettlementStatusActivity activity;
	/**
	 * Kept so unbind can remove the click listener from the same view it was set on.
	 */
	public View btnApplyView;

	public SettlementStatusActivity_ViewBinding(final SettlementStatusActivity activity, View view) {
		this.activity = activity;
		activity.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
		activity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
		activity.tvTaskName = Utils.findRequiredViewAsType(view, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
		activity.tvTaskCode = Utils.findRequiredViewAsType(view, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
		activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		activity.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
		View applyView = Utils.findRequiredView(view, R.id.btnApply, "field 'btnApply' and method 'onClick'");
		activity.btnApply = Utils.castView(applyView, R.id.btnApply, "field 'btnApply'", Button.class);
		this.btnApplyView = applyView;
		// The debouncing listener drops rapid repeat clicks before they reach onClick, so one tap
		// cannot open the apply screen twice.
		applyView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick();
			}
		});
		activity.tvEdgIncome = Utils.findRequiredViewAsType(view, R.id.tvEdgIncome, "field 'tvEdgIncome'", TextView.class);
		activity.dalmevanIncomeLayout = Utils.findRequiredViewAsType(view, R.id.dalmevanIncomeLayout, "field 'dalmevanIncomeLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SettlementStatusActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// This is cleared first, so a second unbind call finds null and throws.
		this.activity = null;

		activity.ivStatus = null;
		activity.tvStatus = null;
		activity.tvTaskName = null;
		activity.tvTaskCode = null;
		activity.recyclerView = null;
		activity.tvContent = null;
		activity.btnApply = null;
		activity.tvEdgIncome = null;
		activity.dalmevanIncomeLayout = null;
		// Removing the listener stops a late click from calling onClick on the activity after its
		// fields are cleared.
		btnApplyView.setOnClickListener(null);
		btnApplyView = null;
	}
}
