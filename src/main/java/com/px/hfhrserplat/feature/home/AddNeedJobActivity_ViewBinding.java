/*
 * Connects AddNeedJobActivity's layout views to its fields and click handlers. The constructor
 * looks up each view by id, stores it in the activity's field and attaches a debouncing click
 * listener that forwards to the matching activity method. The six clickable views are also kept in
 * this object's own fields so unbind can later remove their listeners. unbind clears the
 * activity's fields and those listeners, and may run only once per binding.
 */
package com.px.hfhrserplat.feature.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddNeedJobActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    public AddNeedJobActivity target;

    /**
     * ivDel and btnSure have no field on the activity, so these references are the only way unbind
     * can reach them to detach their listeners.
     */
    public View viewTvCity;
    public View viewTvSelectHy;
    public View viewTvSelectWorkType;
    public View viewBtnDel;
    public View viewIvDel;
    public View viewBtnSure;

    public AddNeedJobActivity_ViewBinding(final AddNeedJobActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws with the given description when the id is absent from
        // source, so the layout must contain every one of these views.
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onChoiceArea'");
        target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does
        // not start the area screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoiceArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectHy, "field 'tvSelectHy' and method 'onIndustryPicker'");
        target.tvSelectHy = Utils.castView(view, R.id.tvSelectHy, "field 'tvSelectHy'", TextView.class);
        viewTvSelectHy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndustryPicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectWorkType, "field 'tvSelectWorkType' and method 'onWorkTypePicker'");
        target.tvSelectWorkType = Utils.castView(view, R.id.tvSelectWorkType, "field 'tvSelectWorkType'", TextView.class);
        viewTvSelectWorkType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTypePicker();
            }
        });
        target.edtMin = Utils.findRequiredViewAsType(source, R.id.edtMin, "field 'edtMin'", EditText.class);
        target.edtMax = Utils.findRequiredViewAsType(source, R.id.edtMax, "field 'edtMax'", EditText.class);
        // btnDel becomes a field and also routes its clicks to onViewClick, the delete handler.
        view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onViewClick'");
        target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
        viewBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel, "method 'onClearEdit'");
        viewIvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSave'");
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        AddNeedJobActivity target = this.target;
        // Copying target to a local lets this.target be nulled before any view is touched, so a
        // repeated call fails here instead of part-way through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgType = null;
        target.tvCity = null;
        target.tvSelectHy = null;
        target.tvSelectWorkType = null;
        target.edtMin = null;
        target.edtMax = null;
        target.btnDel = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvSelectHy.setOnClickListener(null);
        viewTvSelectHy = null;
        viewTvSelectWorkType.setOnClickListener(null);
        viewTvSelectWorkType = null;
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
