package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Wires the five views of ClockInDetailsActivity from the inflated layout and clears them again in
 * unbind; the activity's references are valid only between the two calls.
 */
public class ClockInDetailsActivity_ViewBinding implements Unbinder {
    public ClockInDetailsActivity target;

    public ClockInDetailsActivity_ViewBinding(ClockInDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the quoted text names the field in that error.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskAddress = Utils.findRequiredViewAsType(source, R.id.tvTaskAddress, "field 'tvTaskAddress'", TextView.class);
        target.tvClockAddress = Utils.findRequiredViewAsType(source, R.id.tvClockAddress, "field 'tvClockAddress'", TextView.class);
        target.ivClockImg = Utils.findRequiredViewAsType(source, R.id.ivClockImg, "field 'ivClockImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClockInDetailsActivity target = this.target;
        // The target is nulled before the fields, so a second unbind fails here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaskName = null;
        target.tvTaskAddress = null;
        target.tvClockAddress = null;
        target.ivClockImg = null;
        target.recyclerView = null;
    }
}
