/*
 * Binds UserIncomeDetailsActivity's views, sends taps on the month label to onTimePicker, and
 * undoes both in unbind. tvMonth is both a bound field and a click target, so it is looked up
 * once, cast for the field, and kept in tvMonthView so its listener can be removed later. The
 * click goes through DebouncingOnClickListener, so quick repeated taps open the picker once.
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

public class UserIncomeDetailsActivity_ViewBinding implements Unbinder {
    public UserIncomeDetailsActivity target;
    public View tvMonthView;

    public UserIncomeDetailsActivity_ViewBinding(final UserIncomeDetailsActivity target, View source) {
        this.target = target;
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onTimePicker'");
        // castView throws if the found view is not a TextView, naming the field in the message.
        target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        this.tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onTimePicker takes no argument, so the clicked view is not passed along.
                target.onTimePicker();
            }
        });
        target.rvIncomeDetailed = Utils.findRequiredViewAsType(source, R.id.rv_income_detailed, "field 'rvIncomeDetailed'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserIncomeDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind call throw.
        this.target = null;
        target.tvIncome = null;
        target.tvMonth = null;
        target.rvIncomeDetailed = null;
        target.refreshLayout = null;
        // The listener is removed so that the view no longer holds the anonymous listener and,
        // through it, the activity.
        this.tvMonthView.setOnClickListener(null);
        this.tvMonthView = null;
    }
}
