/*
 * Binds the eight view fields of RevenueDetailsActivity from a root view and clears them again in
 * unbind. There are no click handlers, so this binding keeps no views of its own, only the target.
 * Each lookup throws if its id is missing or has the wrong type, so the layout must contain all
 * eight ids.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees null and throws.
     */
    public RevenueDetailsActivity target;

    public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity target, View source) {
        this.target = target;
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
        target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
        target.tvWithoutTime = Utils.findRequiredViewAsType(source, R.id.tvWithoutTime, "field 'tvWithoutTime'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        // ivBankLogo is the only field checked as an ImageView; the other seven are TextViews.
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RevenueDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is released first, then each field is nulled so the activity stops
        // referencing its views.
        this.target = null;
        target.tvTaskName = null;
        target.tvTaskMoney = null;
        target.tvTaskNumber = null;
        target.tvPayTime = null;
        target.tvPayNumber = null;
        target.tvWithoutTime = null;
        target.tvBankName = null;
        target.ivBankLogo = null;
    }
}
