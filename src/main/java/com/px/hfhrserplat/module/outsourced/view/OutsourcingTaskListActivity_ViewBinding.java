/*
 * Connects OutsourcingTaskListActivity's view fields to the views in source, found by id, and
 * sends back-button taps to target.onClick. unbind undoes this by clearing the fields and the
 * click listener.
 */
package com.px.hfhrserplat.module.outsourced.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OutsourcingTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    public OutsourcingTaskListActivity target;

    /**
     * Kept so that unbind can remove the listener from the back button.
     */
    public View ivBackView;

    public OutsourcingTaskListActivity_ViewBinding(final OutsourcingTaskListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the layout is missing the id or the view has
        // another type.
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", NeedDistanceView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops repeated taps that come close together, so a double tap
        // does not call onBackPressed twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OutsourcingTaskListActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.searchView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
