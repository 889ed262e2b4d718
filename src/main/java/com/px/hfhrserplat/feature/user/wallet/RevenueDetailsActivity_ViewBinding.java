/*
 * Fills the seven TextView fields of RevenueDetailsActivity from the given root view and clears
 * them in unbind. No click handlers are bound, so unbind only resets fields.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {

    public RevenueDetailsActivity activity;

    /**
     * initData writes to every one of these fields, so all seven must be bound before it runs.
     * findRequiredViewAsType throws if an id is missing or the view is not a TextView.
     */
    public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity target, View source) {
        this.activity = target;

        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
        target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
        target.tvWithoutTime = Utils.findRequiredViewAsType(source, R.id.tvWithoutTime, "field 'tvWithoutTime'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    }

    @Override
    public void unbind() {
        RevenueDetailsActivity target = this.activity;
        // The null check catches a second unbind, since activity is cleared on the line below the
        // first time through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tvTaskName = null;
        target.tvTaskMoney = null;
        target.tvTaskNumber = null;
        target.tvPayTime = null;
        target.tvPayNumber = null;
        target.tvWithoutTime = null;
        target.tvBankName = null;
    }
}
