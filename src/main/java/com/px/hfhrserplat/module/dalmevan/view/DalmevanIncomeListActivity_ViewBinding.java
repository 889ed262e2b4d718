/*
 * Wires DalmevanIncomeListActivity's annotated fields to views found under a source view, and
 * sends tvMonth clicks to onTimePicker through a debouncing listener. unbind nulls those fields
 * and removes the click listener. It may run only once, because target is cleared on the first
 * call and a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DalmevanIncomeListActivity_ViewBinding implements Unbinder {
    public DalmevanIncomeListActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View tvMonthView;

    public DalmevanIncomeListActivity_ViewBinding(final DalmevanIncomeListActivity target, View source) {
        this.target = target;

        View view;
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        // tvMonth is both a bound field and a click target, so its view is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onTimePicker'");
        target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimePicker();
            }
        });
        target.rvIncomeDetailed = Utils.findRequiredViewAsType(source, R.id.rv_income_detailed, "field 'rvIncomeDetailed'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DalmevanIncomeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind hit the check above.
        this.target = null;

        target.tvIncome = null;
        target.tvMonth = null;
        target.rvIncomeDetailed = null;
        target.refreshLayout = null;

        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
    }
}
