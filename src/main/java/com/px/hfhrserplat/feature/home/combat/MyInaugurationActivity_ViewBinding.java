/*
 * Fills MyInaugurationActivity's titleBar, refreshLayout and rvList fields from the inflated view
 * and clears them again in unbind. The constructor must run before the activity uses those fields,
 * and findRequiredViewAsType fails if an id is missing or the view has another type.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class MyInaugurationActivity_ViewBinding implements Unbinder {
    public MyInaugurationActivity target;

    public MyInaugurationActivity_ViewBinding(MyInaugurationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInaugurationActivity target = this.target;
        // A second unbind throws because target is set to null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.refreshLayout = null;
        target.rvList = null;
    }
}
