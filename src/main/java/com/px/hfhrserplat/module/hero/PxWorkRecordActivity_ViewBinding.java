/*
 * Binds PxWorkRecordActivity's annotated view fields from the inflated layout and sends taps on
 * the time, placeholder-content and filled-content views to its single onClick(View). Each view is
 * looked up as required, and the three clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class PxWorkRecordActivity_ViewBinding implements Unbinder {
    public PxWorkRecordActivity target;

    /**
     * Holds the filled work-content view, while view2 holds the time view and view3 the
     * placeholder-content view.
     */
    public View view;
    public View view2;
    public View view3;

    public PxWorkRecordActivity_ViewBinding(final PxWorkRecordActivity target, View source) {
        this.target = target;

        // This local shadows the field of the same name, and only the assignment through this.view
        // stores into the field.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        view2 = view;
        // Debouncing drops a rapid repeat tap, so a quick double tap does not open two pickers or
        // input screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onClick'");
        target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkContent, "field 'tvWorkContent' and method 'onClick'");
        target.tvWorkContent = Utils.castView(view, R.id.tvWorkContent, "field 'tvWorkContent'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    }

    @Override
    public void unbind() {
        PxWorkRecordActivity target = this.target;
        // A second unbind fails at once instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvWorkContent = null;
        target.tvIndustry = null;
        target.tvWorkType = null;

        // Listeners are removed so the three views no longer reach the activity through their
        // click handlers.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view.setOnClickListener(null);
        view = null;
    }
}
