/*
 * Connects ResumeBaseInfoFragment to its layout. The constructor looks up each view by id in
 * source, stores the text views into the fragment's fields and routes their clicks to the matching
 * handler. unbind later undoes both the field assignments and the listeners. The fragment's
 * @BindView fields and @OnClick methods are reached only through this wiring, so a renamed field,
 * handler or id must change on both sides. unbind can run only once per instance.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResumeBaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind nulls it, and that null is how a second unbind is detected.
     */
    public ResumeBaseInfoFragment target;

    /**
     * Each bound view is kept so unbind can remove its listener after the fragment's own fields
     * are cleared. tvSubmit has no fragment field, so viewSubmit is its only reference.
     */
    public View viewHeight;
    public View viewWeight;
    public View viewMaritalStatus;
    public View viewChildrenStatus;
    public View viewEducation;
    public View viewSchool;
    public View viewSchoolSpec;
    public View viewWorkTime;
    public View viewNowAddress;
    public View viewSubmit;

    public ResumeBaseInfoFragment_ViewBinding(final ResumeBaseInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the description string when the id is absent from source,
        // and castView requires a TextView, so the layout and these bindings must agree.
        view = Utils.findRequiredView(source, R.id.tvHeight, "field 'tvHeight' and method 'onHeightClick'");
        target.tvHeight = Utils.castView(view, R.id.tvHeight, "field 'tvHeight'", TextView.class);
        viewHeight = view;
        // The debouncing listener forwards to onHeightClick; the fragment's own fast-click check
        // applies on top of it, and every view below is wired the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight' and method 'onWeightClick'");
        target.tvWeight = Utils.castView(view, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWeightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus' and method 'onMaritalStatusClick'");
        target.tvMaritalStatus = Utils.castView(view, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
        viewMaritalStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMaritalStatusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChildrenStatus, "field 'tvChildrenStatus' and method 'onChildrenStatusClick'");
        target.tvChildrenStatus = Utils.castView(view, R.id.tvChildrenStatus, "field 'tvChildrenStatus'", TextView.class);
        viewChildrenStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChildrenStatusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onEducationClick'");
        target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", TextView.class);
        viewEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEducationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSchool, "field 'tvSchool' and method 'onSchoolClick'");
        target.tvSchool = Utils.castView(view, R.id.tvSchool, "field 'tvSchool'", TextView.class);
        viewSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSchoolClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSchoolSpec, "field 'tvSchoolSpec' and method 'onSchoolSpecClick'");
        target.tvSchoolSpec = Utils.castView(view, R.id.tvSchoolSpec, "field 'tvSchoolSpec'", TextView.class);
        viewSchoolSpec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSchoolSpecClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkTime, "field 'tvWorkTime' and method 'onWorkTimeClick'");
        target.tvWorkTime = Utils.castView(view, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
        viewWorkTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.edtNowAddress, "field 'edtNowAddress' and method 'onNowAddressClick'");
        target.edtNowAddress = Utils.castView(view, R.id.edtNowAddress, "field 'edtNowAddress'", TextView.class);
        viewNowAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNowAddressClick();
            }
        });
        // Submit only needs a click handler, so its view is neither cast nor stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSaveClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared first, and the fragment's fields are still reached through the
        // local copy.
        ResumeBaseInfoFragment target = this.target;
        this.target = null;

        // After unbind the fragment holds no references to these views.
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvMaritalStatus = null;
        target.tvChildrenStatus = null;
        target.tvEducation = null;
        target.tvSchool = null;
        target.tvSchoolSpec = null;
        target.tvWorkTime = null;
        target.edtNowAddress = null;

        // Removing each listener drops the view's link back to the fragment through the inner
        // class, and the view reference is cleared after it.
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewMaritalStatus.setOnClickListener(null);
        viewMaritalStatus = null;
        viewChildrenStatus.setOnClickListener(null);
        viewChildrenStatus = null;
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewSchool.setOnClickListener(null);
        viewSchool = null;
        viewSchoolSpec.setOnClickListener(null);
        viewSchoolSpec = null;
        viewWorkTime.setOnClickListener(null);
        viewWorkTime = null;
        viewNowAddress.setOnClickListener(null);
        viewNowAddress = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
