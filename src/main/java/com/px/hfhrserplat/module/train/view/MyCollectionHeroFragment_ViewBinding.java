/*
 * Wires MyCollectionHeroFragment's refreshLayout and recyclerView fields to views found by ID, and
 * nulls them on unbind. The constructor must run before the fragment uses these fields. Because
 * unbind clears target first, a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的收藏英雄视图绑定对象
 */
public class MyCollectionHeroFragment_ViewBinding implements Unbinder {
    public MyCollectionHeroFragment target;

    public MyCollectionHeroFragment_ViewBinding(MyCollectionHeroFragment target, View source) {
        this.target = target;

        // Each lookup fails if the ID is absent or the view has a different type; the quoted field
        // name is used in that failure message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCollectionHeroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
