/*
 * Connects TeamLeaderFragment's fields to views from the inflated layout by id, and attaches click
 * listeners that call onTeamDalmevanDetailsClick and onSearchClick. unbind reverses this once: it
 * nulls the fields and detaches the listeners.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamLeaderFragment_ViewBinding implements Unbinder {
    public TeamLeaderFragment target;
    /**
     * These view references are kept only so unbind can detach the listeners later.
     */
    public View viewTeamDetails;
    public View viewSearch;

    public TeamLeaderFragment_ViewBinding(final TeamLeaderFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout, and the description
        // string names the missing field or method in that error.
        target.tvBusyHint = Utils.findRequiredViewAsType(source, R.id.tvBusyHint, "field 'tvBusyHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvTeamDetails, "field 'tvTeamDetails' and method 'onTeamDalmevanDetailsClick'");
        target.tvTeamDetails = Utils.castView(view, R.id.tvTeamDetails, "field 'tvTeamDetails'", TextView.class);
        viewTeamDetails = view;
        // The debouncing listener drops repeated taps on top of the isFastClick check inside the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeamDalmevanDetailsClick();
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // ivSearch is bound to a method only, so no target field is assigned; the view is kept
        // just for unbind.
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearchClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeamLeaderFragment target = this.target;
        // A second unbind throws because target was cleared by the first call.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBusyHint = null;
        target.tvTeamDetails = null;
        target.edtSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Detaching the listeners stops the views from keeping the anonymous listeners, and the
        // target they capture, reachable.
        viewTeamDetails.setOnClickListener(null);
        viewTeamDetails = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
