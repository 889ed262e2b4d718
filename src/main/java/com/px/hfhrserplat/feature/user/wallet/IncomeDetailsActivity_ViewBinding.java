/*
 * Connects IncomeDetailsActivity to its layout: it fills the four view fields from the root view
 * and sends taps on the month row to onTimePicker. The month row is kept in a field so that unbind
 * can remove its listener. findRequiredView and findRequiredViewAsType throw if an id is missing
 * from the layout.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    public IncomeDetailsActivity activity;
    public View monthLayout;

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        this.activity = target;
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.rvIncomeDetailed = Utils.findRequiredViewAsType(source, R.id.rv_income_detailed, "field 'rvIncomeDetailed'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.monthLayout, "method 'onTimePicker'");
        monthLayout = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open
        // two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimePicker();
            }
        });
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.activity;
        // A second unbind finds activity already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tvIncome = null;
        target.tvMonth = null;
        target.rvIncomeDetailed = null;
        target.refreshLayout = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener holds through target.
        monthLayout.setOnClickListener(null);
        monthLayout = null;
    }
}
