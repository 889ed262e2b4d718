/*
 * Binds the eight detail views of IncomeDetailsActivity from the source view into its public
 * fields and nulls them again in unbind. Each lookup throws if its id is missing or has another
 * view type, naming the field in the message.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    public IncomeDetailsActivity target;

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        this.target = target;

        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
        target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
        target.tvWithoutTime = Utils.findRequiredViewAsType(source, R.id.tvWithoutTime, "field 'tvWithoutTime'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        // ivBankLogo is the one lookup that is not a TextView, so its class argument differs.
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a repeated unbind throw rather than run
        // again.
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
