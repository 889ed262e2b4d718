/*
 * Binds an IncomeDetailsActivity's total label, month label, list and refresh layout into its
 * fields. It also makes the month label open the picker through onTimePicker with a debounced
 * listener. unbind runs once, clearing the four fields and the month listener, and a second call
 * throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    public IncomeDetailsActivity target;
    public View monthView;

    public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        // The month label is both a field and a click target. It is found untyped first, cast for
        // the field, and kept as monthView for unbind.
        view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onTimePicker'");
        target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimePicker();
            }
        });
        target.rvIncomeDetailed = Utils.findRequiredViewAsType(source, R.id.rv_income_detailed, "field 'rvIncomeDetailed'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIncome = null;
        target.tvMonth = null;
        target.rvIncomeDetailed = null;
        target.refreshLayout = null;

        // This is the only listener the binding sets, so it is the only one removed.
        monthView.setOnClickListener(null);
        monthView = null;
    }
}
