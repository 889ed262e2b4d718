/*
 * Binds MyTaskFragment's recycler view and refresh layout from its inflated view and releases them
 * again. The constructor looks up each view by id and fails if it is missing or of the wrong type.
 * unbind clears the fragment's fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTaskFragment_ViewBinding implements Unbinder {
    public MyTaskFragment target;

    public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
