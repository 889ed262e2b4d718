/*
 * Wires AboutActivity's annotated views and click handlers into the activity in the constructor
 * and undoes this in unbind. Three fields are filled by typed lookup. tvNewVersion is both a field
 * and a click target, while tvBah is only a click target, so its view is kept here just so the
 * listener can be removed later. unbind works once, and a second call throws.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;
    
    public View newVersionView;
    
    public View baTextView;
    
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;
        
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        
        View view;
        view = Utils.findRequiredView(source, R.id.tvNewVersion, "field 'tvNewVersion' and method 'onUpdateClick'");
        target.tvNewVersion = Utils.castView(view, R.id.tvNewVersion, "field 'tvNewVersion'", TextView.class);
        newVersionView = view;
        // DebouncingOnClickListener filters rapid taps here, in addition to the ClickUtils check
        // inside onUpdateClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });
        
        view = Utils.findRequiredView(source, R.id.tvBah, "method 'onBaTextClick'");
        baTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaTextClick();
            }
        });
    }
    
    @Override
    public void unbind() {
        // target is cleared first, so any later unbind hits the null check and throws instead of
        // clearing fields again.
        AboutActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.ivLogo = null;
        target.tvAppName = null;
        target.tvService = null;
        target.tvNewVersion = null;
        
        // Removing the listeners stops the views from keeping the activity reachable through the
        // click handlers.
        newVersionView.setOnClickListener(null);
        newVersionView = null;
        baTextView.setOnClickListener(null);
        baTextView = null;
    }
}
