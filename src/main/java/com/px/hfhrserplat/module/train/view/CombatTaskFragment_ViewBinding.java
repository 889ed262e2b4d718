/*
 * Fills the fragment's five view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails if an id is missing or the view has a different type.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CombatTaskFragment_ViewBinding implements Unbinder {
    public CombatTaskFragment target;

    public CombatTaskFragment_ViewBinding(CombatTaskFragment target, View source) {
        this.target = target;

        target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", NeedDistanceView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CombatTaskFragment target = this.target;
        // Unbinding is allowed once: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterView = null;
        target.edtSearch = null;
        target.nestedScrollView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
