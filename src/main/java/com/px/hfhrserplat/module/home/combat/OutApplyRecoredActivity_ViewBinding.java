/*
 * Connects OutApplyRecoredActivity's refreshLayout and rvList fields to the views with matching
 * ids under a root view, and clears them on unbind. Unbind nulls the target too, so calling it
 * twice throws IllegalStateException.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OutApplyRecoredActivity_ViewBinding implements Unbinder {
    public OutApplyRecoredActivity target;

    public OutApplyRecoredActivity_ViewBinding(OutApplyRecoredActivity target, View source) {
        this.target = target;

        // Fails if either id is missing from the layout or has an unexpected view type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OutApplyRecoredActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvList = null;
    }
}
