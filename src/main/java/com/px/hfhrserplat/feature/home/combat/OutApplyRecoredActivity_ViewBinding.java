/*
 * Looks up refreshLayout and rvList in the given view and stores them in OutApplyRecoredActivity's
 * fields, failing if either is absent or of another type; unbind sets them back to null.
 */
package com.px.hfhrserplat.feature.home.combat;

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

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OutApplyRecoredActivity target = this.target;
        // Throws on a second unbind, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvList = null;
    }
}
