/*
 * Attaches ApplySettlementActivity's view fields and its apply button to views inside a layout
 * root. The constructor looks up each required view by id, stores it in the matching field, and
 * routes btnApply clicks to onClick. unbind undoes this once: it nulls the fields and removes the
 * click listener.
 */
package com.px.hfhrserplat.feature.team;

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

    public View viewBtnApply;

    public ApplySettlementActivity_ViewBinding(final ApplySettlementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type, so a layout change that drops one of these ids fails here.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.edtDalmevanIncome, "field 'edtDalmevanIncome'", EditText.class);
        target.dalmevanIncomeLayout = Utils.findRequiredViewAsType(source, R.id.dalmevanIncomeLayout, "field 'dalmevanIncomeLayout'", ConstraintLayout.class);
        target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
        target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClick'");
        viewBtnApply = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap opens a single confirm dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ApplySettlementActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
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

        // Removing the listener stops the button from keeping a reference to the activity after
        // unbinding.
        viewBtnApply.setOnClickListener(null);
        viewBtnApply = null;
    }
}
