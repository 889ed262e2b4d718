/*
 * Connects RecommendFriendsActivity to its layout. The constructor finds the title bar, search
 * view, list and refresh layout by id, checks each type and stores them in the activity's public
 * fields. unbind sets those fields back to null. A binding can be unbound once; a second call
 * throws IllegalStateException.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class RecommendFriendsActivity_ViewBinding implements Unbinder {
    public RecommendFriendsActivity target;

    public RecommendFriendsActivity_ViewBinding(RecommendFriendsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecommendFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.titleBar = null;
        target.searchView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
