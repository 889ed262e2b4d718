/*
 * Binds GrabOrderFragment's views from the inflated layout and wires the add-hero view's click to
 * onAddHeroClick through a debouncing listener. unbind reverses every binding, and it may run only
 * once.
 */
package com.px.hszserplat.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrabOrderFragment_ViewBinding implements Unbinder {
    public GrabOrderFragment target;

    public View addHeroView;

    public GrabOrderFragment_ViewBinding(final GrabOrderFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler; the raw view is kept in
        // addHeroView so unbind can detach the listener even after the fragment field is cleared.
        view = Utils.findRequiredView(source, R.id.addHeroLayout, "field 'addHeroLayout' and method 'onAddHeroClick'");
        target.addHeroLayout = Utils.castView(view, R.id.addHeroLayout, "field 'addHeroLayout'", FrameLayout.class);
        addHeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddHeroClick();
            }
        });

    }

    @Override
    public void unbind() {
        GrabOrderFragment target = this.target;
        // Clearing target on the first call makes any second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after its layout is gone.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.addHeroLayout = null;

        addHeroView.setOnClickListener(null);
        addHeroView = null;


    }
}
