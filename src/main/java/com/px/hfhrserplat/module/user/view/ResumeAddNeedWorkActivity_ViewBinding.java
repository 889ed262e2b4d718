/*
 * Wires the need-work screen's views to a ResumeAddNeedWorkActivity. The constructor looks up
 * seven views in the given root, stores five of them as TextView fields on the activity, and gives
 * all seven a debouncing click listener that calls one of the activity's handlers. unbind undoes
 * both steps and may run only once after the constructor. The activity's fields are usable only
 * between those two calls.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResumeAddNeedWorkActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks a binding that has
     * already been released.
     */
    public ResumeAddNeedWorkActivity target;

    /**
     * Each view reference is kept so unbind can detach its listener even after the activity's own
     * field has been nulled.
     */
    public View viewType;

    public View viewCity;

    public View viewIndustry;

    public View viewWorkType;

    public View viewNeedSalary;

    public View viewSave;

    public View viewDelete;

    public ResumeAddNeedWorkActivity_ViewBinding(final ResumeAddNeedWorkActivity target, View source) {
        this.target = target;

        // findRequiredView throws if source lacks the id, and castView throws if the view is not a
        // TextView; the quoted description names the field and handler in that error.
        View view;
        // The type row forwards to onWorkTypeClick, while tvWorkType below forwards to
        // onWorkTypeChoiceClick, so these are two distinct controls with distinct handlers.
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onWorkTypeClick'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        viewType = view;
        // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so the handler
        // is not fired twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onWorkCityClick'");
        target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkCityClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndustry, "field 'tvIndustry' and method 'onWorkIndustryClick'");
        target.tvIndustry = Utils.castView(view, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        viewIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkIndustryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkType, "field 'tvWorkType' and method 'onWorkTypeChoiceClick'");
        target.tvWorkType = Utils.castView(view, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
        viewWorkType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTypeChoiceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNeedSalary, "field 'tvNeedSalary' and method 'onNeedSalaryClick'");
        target.tvNeedSalary = Utils.castView(view, R.id.tvNeedSalary, "field 'tvNeedSalary'", TextView.class);
        viewNeedSalary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNeedSalaryClick();
            }
        });
        // Save and delete are only clickable: the activity holds no field for them, so the view is
        // located but not cast, and only the listener is attached.
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveWorkClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveWorkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onDeleteWorkClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteWorkClick();
            }
        });
    }

    @Override
    public void unbind() {
        ResumeAddNeedWorkActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first so the activity stops referring to views of a
        // torn-down layout.
        target.tvType = null;
        target.tvCity = null;
        target.tvIndustry = null;
        target.tvWorkType = null;
        target.tvNeedSalary = null;

        // Listeners are removed before the references are dropped, so a late click cannot reach
        // the activity through an anonymous listener that captured target.
        viewType.setOnClickListener(null);
        viewType = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewIndustry.setOnClickListener(null);
        viewIndustry = null;
        viewWorkType.setOnClickListener(null);
        viewWorkType = null;
        viewNeedSalary.setOnClickListener(null);
        viewNeedSalary = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
