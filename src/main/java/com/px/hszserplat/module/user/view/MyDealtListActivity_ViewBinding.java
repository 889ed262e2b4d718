/*
 * Connects MyDealtListActivity's three view fields to views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDealtListActivity_ViewBinding implements Unbinder {

    public MyDealtListActivity target;

    public MyDealtListActivity_ViewBinding(MyDealtListActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or one of another type fails here instead of
        // leaving a null field.
        target.commonTabLayout = Utils.findRequiredViewAsType(source,
                R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                com.welvarex.card.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDealtListActivity target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
