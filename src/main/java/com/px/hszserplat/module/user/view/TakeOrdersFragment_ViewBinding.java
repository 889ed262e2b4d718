/*
 * Links TakeOrdersFragment's refreshLayout and recyclerView fields to views in the given root
 * view, and clears both again when unbind is called, following ButterKnife's Unbinder contract.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TakeOrdersFragment_ViewBinding implements Unbinder {
    public TakeOrdersFragment target;

    public TakeOrdersFragment_ViewBinding(TakeOrdersFragment target, View source) {
        this.target = target;

        // Each lookup names the field in its message and requires the view to exist with the
        // expected type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.welvarex.card.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TakeOrdersFragment target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

    }
}
