/*
 * Binds ApplyInvitationRecordActivity's tab layout, refresh layout and list from an inflated view
 * into its fields, with no click bindings. unbind nulls those three fields and clears target
 * first, so a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyInvitationRecordActivity_ViewBinding implements Unbinder {
    public ApplyInvitationRecordActivity target;

    public ApplyInvitationRecordActivity_ViewBinding(ApplyInvitationRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent from source or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApplyInvitationRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.refreshLayout = null;
        target.rvList = null;
    }
}
