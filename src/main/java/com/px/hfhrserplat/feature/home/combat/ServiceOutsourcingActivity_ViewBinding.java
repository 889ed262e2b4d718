/*
 * Connects ServiceOutsourcingActivity to its layout with ButterKnife. Each required view is looked
 * up by id and assigned to the activity's field. tvArea, tvScreen, tvRecord and tvDispatch each
 * get a debounced listener that calls onScreen, which branches on the view id. The clicked views
 * are kept so unbind can remove their listeners and clear the activity's fields; unbind may run
 * only once.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceOutsourcingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public ServiceOutsourcingActivity target;

    /**
     * Held only so unbind can detach the listener.
     */
    public View viewArea;
    public View viewScreen;
    public View viewRecord;
    public View viewDispatch;

    public ServiceOutsourcingActivity_ViewBinding(ServiceOutsourcingActivity activity, View view) {
        this.target = activity;
        // tvArea is both a field and a click target, so it is looked up once and then cast.
        View view1 = Utils.findRequiredView(view, R.id.tvArea, "field 'tvArea' and method 'onScreen'");
        activity.tvArea = Utils.castView(view1, R.id.tvArea, "field 'tvArea'", TextView.class);
        viewArea = view1;
        // onScreen receives the clicked view so it can branch on its id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onScreen(v);
            }
        });
        activity.edtKey = Utils.findRequiredViewAsType(view, R.id.edtKey, "field 'edtKey'", EditText.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.recordLayout = Utils.findRequiredViewAsType(view, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
        // tvScreen, tvRecord and tvDispatch have no activity field; only their views are kept, for
        // unbind.
        View view2 = Utils.findRequiredView(view, R.id.tvScreen, "method 'onScreen'");
        viewScreen = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onScreen(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tvRecord, "method 'onScreen'");
        viewRecord = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onScreen(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tvDispatch, "method 'onScreen'");
        viewDispatch = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onScreen(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceOutsourcingActivity activity = target;
        if (activity == null) {
            // Fails fast on a second unbind instead of touching views that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.tvArea = null;
        activity.edtKey = null;
        activity.tabLayout = null;
        activity.refreshLayout = null;
        activity.recyclerView = null;
        activity.recordLayout = null;

        // Removing the listeners drops the references from the views to the activity.
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewScreen.setOnClickListener(null);
        viewScreen = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewDispatch.setOnClickListener(null);
        viewDispatch = null;
    }
}
