/*
 * Binds the add-work-experience screen's views into the activity's fields, sends clicks on six of
 * them to its handler methods, and undoes all of it in unbind. The constructor needs an inflated
 * view tree that holds every id used here, because each lookup is required. unbind may run at most
 * once after that. This object keeps the six click targets in its own fields because unbind still
 * needs them after the activity's fields have been cleared.
 */
package com.px.hfhrserplat.feature.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields. It is null after unbind, and that is how a
     * second unbind is detected.
     */
    public AddWorkExperienceActivity target;

    /**
     * These view fields keep each click target so unbind can remove its listener. This includes
     * the confirm button, which has no field on the target.
     */
    public View viewStartTime;

    public View viewEndTime;

    public View viewWorkType;

    public View viewJob;

    public View viewDel;

    public View viewSure;

    /**
     * Each lookup throws if source lacks the id, and the quoted description goes into the error
     * message. A view that both fills a field and takes clicks is found once, cast, then given a
     * listener.
     */
    public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onStartTime'");
        target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        // The debouncing listener ignores a click that follows too closely on one just handled, so
        // a quick double tap calls onStartTime once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onEndTime'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkType, "field 'tvWorkType' and method 'onWorkTypePicker'");
        target.tvWorkType = Utils.castView(view, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
        viewWorkType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWorkTypePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvJob, "field 'tvJob' and method 'onIndustryPicker'");
        target.tvJob = Utils.castView(view, R.id.tvJob, "field 'tvJob'", TextView.class);
        viewJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIndustryPicker();
            }
        });
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        target.edtWorkContent = Utils.findRequiredViewAsType(source, R.id.edtWorkContent, "field 'edtWorkContent'", EditText.class);
        target.tvLzYy = Utils.findRequiredViewAsType(source, R.id.tvLZyy, "field 'tvLzYy'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onDelWork'");
        target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
        viewDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelWork();
            }
        });
        // The confirm button is looked up only to attach its click handler; the activity keeps no
        // reference to it.
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onAddWorkExperience'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddWorkExperience();
            }
        });

    }

    @Override
    public void unbind() {
        AddWorkExperienceActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails at
        // once instead of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references into the view tree.
        target.tvName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvWorkType = null;
        target.tvJob = null;
        target.edtNumber = null;
        target.edtWorkContent = null;
        target.tvLzYy = null;
        target.btnDel = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // callbacks into the activity.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewWorkType.setOnClickListener(null);
        viewWorkType = null;
        viewJob.setOnClickListener(null);
        viewJob = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
