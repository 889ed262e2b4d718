/*
 * Binds SearchHeroActivity's four view fields to views found by id under the given root, failing
 * at once if any view is missing; unbind clears them again.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class SearchHeroActivity_ViewBinding implements Unbinder {
    public SearchHeroActivity target;

    public SearchHeroActivity_ViewBinding(SearchHeroActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHeroActivity target = this.target;
        // A second unbind call throws, because clearing target here marks the bindings as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the released views.
        target.titleBar = null;
        target.rvLeft = null;
        target.rvRight = null;
        target.tvNoData = null;
    }
}
