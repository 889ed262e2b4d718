/*
 * Connects MyInaugurationActivity's titleBar, refreshLayout and rvList fields to the views with
 * matching ids under a given root view, and clears them on unbind. The constructor fills the
 * fields; unbind nulls them and the stored target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.home.combat;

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

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInaugurationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.refreshLayout = null;
        target.rvList = null;
    }
}
