/*
 * Wires TrainNewFragment's tvTrain view to onTrainClick through a debouncing listener and detaches
 * it on unbind; there are no view fields to fill.
 */
package com.px.hszserplat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainNewFragment_ViewBinding implements Unbinder {
    public TrainNewFragment target;

    public View trainView;

    public TrainNewFragment_ViewBinding(final TrainNewFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvTrain, "method 'onTrainClick'");
        trainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrainClick();
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind throws because target is cleared on the first. The listener is then
        // removed through trainView, the only reference kept to that view.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        trainView.setOnClickListener(null);
        trainView = null;


    }
}
