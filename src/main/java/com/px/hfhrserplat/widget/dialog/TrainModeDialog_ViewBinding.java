/*
 * Binds a dialog's view by finding the required tvCancel and tvSure views and attaching a
 * debounced click listener to each. unbind detaches both listeners and drops the view references.
 */
package com.px.hfhrserplat.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainModeDialog_ViewBinding implements Unbinder {
    public TrainModeDialog target;

    public View cancelView;
    public View sureView;

    public TrainModeDialog_ViewBinding(TrainModeDialog target, View view) {
        this.target = target;
        // findRequiredView throws if tvCancel is absent from the given view. The description
        // string names this binding in that error.
        View cancelView = Utils.findRequiredView(view, R.id.tvCancel, "method 'onViewClick'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // TrainModeDialog declares no click handler
                throw null;
            }
        });
        View sureView = Utils.findRequiredView(view, R.id.tvSure, "method 'onViewClick'");
        this.sureView = sureView;
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });
    }


    @Override
    public void unbind() {
        // Only a null target triggers the exception.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each listener is removed before its field is nulled, so the view no longer holds the
            // anonymous listener, which references this binder.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
        }
    }
}
