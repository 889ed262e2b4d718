/*
 * Connects the task details activity to its layout. The constructor looks up each required view by
 * id, checks its type and writes it into the activity's public fields. It also wires the address
 * text to onMapNavClick through a debouncing click listener. unbind reverses all of this and may
 * run only once per binding.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.ClockInListTitleView;
import com.px.hfhrserplat.widget.SettlementListTitleView;
import com.px.hfhrserplat.widget.TaskDetailsNestedScrollView;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.szld.titlebar.widget.TitleBar;

public class ReceivedOutsourcingTaskDetailsActivity_ViewBinding implements Unbinder {
    public ReceivedOutsourcingTaskDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener from the address view.
     */
    public View mapNavView;

    public ReceivedOutsourcingTaskDetailsActivity_ViewBinding(ReceivedOutsourcingTaskDetailsActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TaskDetailsNestedScrollView.class);
        target.hideTitle = Utils.findRequiredViewAsType(source, R.id.hideTitle, "field 'hideTitle'", TitleBar.class);
        target.showTitle = Utils.findRequiredViewAsType(source, R.id.showTitle, "field 'showTitle'", TitleBar.class);
        target.taskWorkTypeView = Utils.findRequiredViewAsType(source, R.id.taskWorkTypeView, "field 'taskWorkTypeView'", TaskWorkTypeView.class);
        target.mSettlementView = Utils.findRequiredViewAsType(source, R.id.settlementView, "field 'mSettlementView'", SettlementListTitleView.class);
        target.mClockInView = Utils.findRequiredViewAsType(source, R.id.clockInView, "field 'mClockInView'", ClockInListTitleView.class);

        mapNavView = Utils.findRequiredView(source, R.id.tvTaskAddress, "method 'onMapNavClick'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled; this comes on top of the activity's own fast-click check.
        mapNavView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapNavClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReceivedOutsourcingTaskDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.hideTitle = null;
        target.showTitle = null;
        target.taskWorkTypeView = null;
        target.mSettlementView = null;
        target.mClockInView = null;

        // Removing the listener drops its reference to the activity, which the anonymous listener
        // holds through the captured target.
        mapNavView.setOnClickListener(null);
        mapNavView = null;
    }
}
