/*
 * Connects DalmevanTaskActivity's view fields to its layout when constructed and drops them in
 * unbind. After unbind the activity must not use those fields.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

/**
 * Fills the four view fields of DalmevanTaskActivity. Each lookup throws if its id is missing from
 * the layout.
 */
public class DalmevanTaskActivity_ViewBinding implements Unbinder {
    public DalmevanTaskActivity target;

    /**
     * source is the root view searched for each id. Each found view must also be of the stated
     * class, or the cast fails.
     */
    public DalmevanTaskActivity_ViewBinding(DalmevanTaskActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DalmevanTaskActivity target = this.target;
        // A second unbind throws, because the first one clears target before anything else.
        // Nulling the four fields stops the activity from holding its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.rvList = null;
    }
}
