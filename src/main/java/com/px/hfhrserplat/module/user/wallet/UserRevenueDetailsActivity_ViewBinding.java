/*
 * Binds UserRevenueDetailsActivity's eight detail views, using the same ids and types as the team
 * income detail binding, from the source view into its fields; unbind nulls them again. The
 * activity must have fields with these names and types, visible to this class, for the assignments
 * to compile.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * 个人账户明细
 */
public class UserRevenueDetailsActivity_ViewBinding implements Unbinder {
    public UserRevenueDetailsActivity target;

    public UserRevenueDetailsActivity_ViewBinding(UserRevenueDetailsActivity target, View source) {
        this.target = target;

        // Any missing id or wrong view type throws here, with the quoted field name in the
        // message.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskMoney, "field 'tvTaskMoney'", TextView.class);
        target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tvPayNumber, "field 'tvPayNumber'", TextView.class);
        target.tvWithoutTime = Utils.findRequiredViewAsType(source, R.id.tvWithoutTime, "field 'tvWithoutTime'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserRevenueDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a second unbind into an IllegalStateException.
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
