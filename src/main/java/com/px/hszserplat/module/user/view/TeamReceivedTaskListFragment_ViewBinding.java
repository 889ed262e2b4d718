/*
 * Links TeamReceivedTaskListFragment's recyclerView and refreshLayout fields to views in the given
 * root view, and sets both back to null when unbind is called, following ButterKnife's Unbinder
 * contract.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamReceivedTaskListFragment_ViewBinding implements Unbinder {
    public TeamReceivedTaskListFragment target;

    public TeamReceivedTaskListFragment_ViewBinding(TeamReceivedTaskListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeamReceivedTaskListFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
