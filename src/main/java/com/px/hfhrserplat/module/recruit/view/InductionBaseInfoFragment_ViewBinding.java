/*
 * Sets InductionBaseInfoFragment's recyclerView field from the view with that id in source, and
 * fails if it is missing or of another type. unbind sets the field to null and throws if it is
 * called a second time.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class InductionBaseInfoFragment_ViewBinding implements Unbinder {
    public InductionBaseInfoFragment target;

    public InductionBaseInfoFragment_ViewBinding(InductionBaseInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InductionBaseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
