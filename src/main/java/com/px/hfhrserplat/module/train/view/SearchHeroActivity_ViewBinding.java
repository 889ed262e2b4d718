/*
 * Binds SearchHeroActivity's searchView and recyclerView by ID and routes taps on tvCancel to
 * onCancelClick through a debouncing listener. cancelButton is kept so unbind can detach that
 * listener. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;

/**
 * 搜索英雄视图绑定对象
 */
public class SearchHeroActivity_ViewBinding implements Unbinder {
    public SearchHeroActivity target;
    /**
     * The tvCancel view, held only so unbind can remove its listener.
     */
    public View cancelButton;

    public SearchHeroActivity_ViewBinding(SearchHeroActivity target, View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // findRequiredView fails if tvCancel is absent; the string names the method it is bound
        // to.
        cancelButton = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap calls onCancelClick once.
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchHeroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recyclerView = null;

        // Removing the listener before dropping the reference stops the view from keeping the
        // activity reachable.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
