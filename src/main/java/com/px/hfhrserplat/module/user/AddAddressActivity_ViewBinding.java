/*
 * Binds AddAddressActivity's views and its two click targets, the area field and the save button,
 * and releases them in unbind. The area TextView is both a field and a click source, so the same
 * view is cast into edtAre and also kept here so its listener can be removed. unbind works once,
 * and a second call throws.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    public AddAddressActivity target;
    
    public View areaView;
    
    public View saveButtonView;
    
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;
        
        View view;
        view = Utils.findRequiredView(source, R.id.edtAre, "field 'edtAre' and method 'onSelectArea'");
        target.edtAre = Utils.castView(view, R.id.edtAre, "field 'edtAre'", TextView.class);
        areaView = view;
        // Tapping the area field opens the region picker instead of editing text, and repeated
        // taps are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectArea();
            }
        });
        
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edtDetail, "field 'edtDetail'", EditText.class);
        
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
        saveButtonView = view;
        // The save button has no field in the activity; only its view is kept here, for listener
        // removal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }
    
    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;
        
        target.edtAre = null;
        target.edtName = null;
        target.edtPhone = null;
        target.edtDetail = null;
        
        areaView.setOnClickListener(null);
        areaView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
