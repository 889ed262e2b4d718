/*
 * Attaches DalmevanSettlementAuditStatusActivity to its view tree. The constructor assigns each
 * required view to the activity's public fields and wires tvNextStep to the activity's onClick
 * through a debounced listener. unbind clears those fields and the listener. It works once only:
 * target is nulled first, so a second call throws.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class DalmevanSettlementAuditStatusActivity_ViewBinding implements Unbinder {
    public DalmevanSettlementAuditStatusActivity target;

    public View nextStepView;

    public DalmevanSettlementAuditStatusActivity_ViewBinding(DalmevanSettlementAuditStatusActivity target, View source) {
        this.target = target;

        // Each lookup fails with an IllegalStateException naming the field if the id is missing or
        // the view is of another type.
        target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.ivAuditStatus, "field 'ivAuditStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.edtDalmevanIncome, "field 'edtDalmevanIncome'", TextView.class);
        // tvNextStep has no field on the activity, so its view is kept here only so that unbind
        // can remove the listener, which holds the captured activity.
        View view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onClick'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        DalmevanSettlementAuditStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAuditStatus = null;
        target.tvStatus = null;
        target.tvTaskName = null;
        target.tvTaskCode = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.edtDalmevanIncome = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
