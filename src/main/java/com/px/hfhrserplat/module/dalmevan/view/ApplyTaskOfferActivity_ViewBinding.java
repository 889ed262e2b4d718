/*
 * Wires ApplyTaskOfferActivity to its layout. Six views go into typed fields, the clock-in view is
 * both a field and a click target, and the next-step view is only a click target. Both clicks use
 * debouncing listeners that call onClockInPersonClick and onClick. unbind clears the fields,
 * detaches both listeners and throws if it runs twice.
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
import com.px.hfhrserplat.widget.TaskWorkTypeView;

public class ApplyTaskOfferActivity_ViewBinding implements Unbinder {
    public ApplyTaskOfferActivity target;

    /**
     * Kept only so unbind can detach the click listeners; nextStepView is the sole reference to
     * that button here.
     */
    public View clockInPersonView;
    public View nextStepView;

    public ApplyTaskOfferActivity_ViewBinding(ApplyTaskOfferActivity target, View source) {
        this.target = target;

        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
        target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
        target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.edtDalmevanIncome, "field 'edtDalmevanIncome'", EditText.class);
        // The description names both the field and the method, so a missing view yields an error
        // that points at both.
        View view = Utils.findRequiredView(source, R.id.tvClockInPerson, "field 'tvClockInPerson' and method 'onClockInPersonClick'");
        target.tvClockInPerson = Utils.castView(view, R.id.tvClockInPerson, "field 'tvClockInPerson'", TextView.class);
        clockInPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClockInPersonClick();
            }
        });

        // Found without a cast because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onClick'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyTaskOfferActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.tvTaskName = null;
        target.tvTaskCode = null;
        target.taskWorkTypeView = null;
        target.tvTaskTotalMoney = null;
        target.recyclerView = null;
        target.edtDalmevanIncome = null;
        target.tvClockInPerson = null;

        // Detaching the listeners drops their hold on the activity.
        clockInPersonView.setOnClickListener(null);
        clockInPersonView = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
