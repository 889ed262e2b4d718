/*
 * Connects ScreenConditionActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores the views in the activity's fields and wires click listeners to its
 * handler methods, keeping each clicked view so unbind can detach it. unbind may run only once; it
 * clears the activity's view fields and the listeners so the views no longer reference the
 * activity.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ScreenConditionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value marks the bindings as cleared.
     */
    public ScreenConditionActivity target;

    /**
     * Kept only so unbind can remove the listener it set.
     */
    public View viewIndustry;
    public View viewWorkType;
    public View viewBack;
    public View viewLeft;
    public View viewSure;

    public ScreenConditionActivity_ViewBinding(ScreenConditionActivity activity, View view) {
        this.target = activity;
        activity.edtStartPrice = Utils.findRequiredViewAsType(view, R.id.tvStartPrice, "field 'edtStartPrice'", EditText.class);
        activity.edtEndPrice = Utils.findRequiredViewAsType(view, R.id.tvEndPrice, "field 'edtEndPrice'", EditText.class);
        // tvIndustry is both a bound field and a click target, so it is found once and then cast
        // instead of being looked up twice.
        View view1 = Utils.findRequiredView(view, R.id.tvIndustry, "field 'tvIndustry' and method 'onShowIndustryDialog'");
        activity.tvIndustry = Utils.castView(view1, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        viewIndustry = view1;
        // Debounced listener: a rapid repeat click is dropped, so one tap opens at most one
        // picker.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onShowIndustryDialog();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.tvWorkType, "field 'tvWorkType' and method 'onShowWorkTypeDialog'");
        activity.tvWorkType = Utils.castView(view2, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
        viewWorkType = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onShowWorkTypeDialog();
            }
        });
        // Both back and leftView route to onBackClick, which finishes the activity.
        View view3 = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        viewBack = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.leftView, "method 'onBackClick'");
        viewLeft = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.btnSure, "method 'onSureClick'");
        viewSure = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSureClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScreenConditionActivity activity = target;
        // A second unbind fails here instead of reaching views that were already set to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.edtStartPrice = null;
        activity.edtEndPrice = null;
        activity.tvIndustry = null;
        activity.tvWorkType = null;

        viewIndustry.setOnClickListener(null);
        viewIndustry = null;
        viewWorkType.setOnClickListener(null);
        viewWorkType = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
