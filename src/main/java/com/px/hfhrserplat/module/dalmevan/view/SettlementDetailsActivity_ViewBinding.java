/*
 * Connects SettlementDetailsActivity to its layout. The constructor finds each required view by
 * id, checks its type and stores it in the matching public field of the activity. unbind clears
 * the same fields and the stored target. A second unbind call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SettlementDetailsActivity_ViewBinding implements Unbinder {
    public SettlementDetailsActivity target;

    public SettlementDetailsActivity_ViewBinding(SettlementDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that names the field when the id is missing
        // or the view has a different type.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
        target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.tvDalmevanIncome, "field 'tvDalmevanIncome'", TextView.class);
    }

    @Override
    public void unbind() {
        SettlementDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into the exception above.
        this.target = null;

        target.tvTaskName = null;
        target.tvPayStatus = null;
        target.tvAuditOpinion = null;
        target.tvPayNumber = null;
        target.tvPayTime = null;
        target.recyclerView = null;
        target.tvDalmevanIncome = null;
    }
}
