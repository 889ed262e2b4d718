/*
 * Connects ResumeAddWorkActivity's layout to the activity. The constructor finds nine views in
 * source, assigns seven of them to the activity's bound TextView fields, and gives all nine a
 * debouncing listener that calls the matching click handler. unbind reverses both steps and may
 * run only once; a second call throws. Outside that window the activity's bound fields are null.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResumeAddWorkActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the binding has already been
     * released.
     */
    public ResumeAddWorkActivity target;

    /**
     * One reference is kept per clickable view so unbind can remove its listener independently of
     * the activity's fields.
     */
    public View viewCompanyName;

    public View viewWorkTime;

    public View viewIndustry;

    public View viewWorkType;

    public View viewNumber;

    public View viewWorkInfo;

    public View viewWorkLeave;

    public View viewSave;

    public View viewDelete;

    public ResumeAddWorkActivity_ViewBinding(final ResumeAddWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source lacks the id, and castView throws on a non-TextView;
        // the quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onCompanyNameClick'");
        target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        viewCompanyName = view;
        // Each anonymous listener captures the final target parameter, not the field, so it still
        // reaches the activity until the listener itself is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompanyNameClick();
            }
        });
        // The time row triggers onCompanyTimeClick, which chains the start-date and leave-date
        // pickers inside the activity.
        view = Utils.findRequiredView(source, R.id.tvWorkTime, "field 'tvWorkTime' and method 'onCompanyTimeClick'");
        target.tvWorkTime = Utils.castView(view, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
        viewWorkTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompanyTimeClick();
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
        // The count row's field is tvNumber, but its handler is onCompanyNumberClick, which edits
        // the subordinate count.
        view = Utils.findRequiredView(source, R.id.tvNumber, "field 'tvNumber' and method 'onCompanyNumberClick'");
        target.tvNumber = Utils.castView(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        viewNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompanyNumberClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkInfo, "field 'tvWorkInfo' and method 'onWorkContentClick'");
        target.tvWorkInfo = Utils.castView(view, R.id.tvWorkInfo, "field 'tvWorkInfo'", TextView.class);
        viewWorkInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkContentClick();
            }
        });
        // The leave row opens the resign-reason list through onWorkLeaveClick.
        view = Utils.findRequiredView(source, R.id.tvWorkLeave, "field 'tvWorkLeave' and method 'onWorkLeaveClick'");
        target.tvWorkLeave = Utils.castView(view, R.id.tvWorkLeave, "field 'tvWorkLeave'", TextView.class);
        viewWorkLeave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkLeaveClick();
            }
        });
        // Save and delete have no activity field, only a handler, so they are located but never
        // cast.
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
        ResumeAddWorkActivity target = this.target;
        // Calling unbind a second time throws here rather than touching fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven bound fields on the activity are cleared, so later access from the activity
        // finds null.
        target.tvCompanyName = null;
        target.tvWorkTime = null;
        target.tvIndustry = null;
        target.tvWorkType = null;
        target.tvNumber = null;
        target.tvWorkInfo = null;
        target.tvWorkLeave = null;

        // Listeners are detached before each reference is dropped, breaking the path from the
        // views back to the captured activity.
        viewCompanyName.setOnClickListener(null);
        viewCompanyName = null;
        viewWorkTime.setOnClickListener(null);
        viewWorkTime = null;
        viewIndustry.setOnClickListener(null);
        viewIndustry = null;
        viewWorkType.setOnClickListener(null);
        viewWorkType = null;
        viewNumber.setOnClickListener(null);
        viewNumber = null;
        viewWorkInfo.setOnClickListener(null);
        viewWorkInfo = null;
        viewWorkLeave.setOnClickListener(null);
        viewWorkLeave = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
