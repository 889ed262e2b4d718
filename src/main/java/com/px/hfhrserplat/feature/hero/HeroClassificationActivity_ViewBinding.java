/*
 * Looks up HeroClassificationActivity's two RecyclerViews by id and assigns them to its fields,
 * failing with a message naming the field if one is missing; unbind nulls them and throws if the
 * bindings were already cleared.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeroClassificationActivity_ViewBinding implements Unbinder {
    public HeroClassificationActivity activity;

    public HeroClassificationActivity_ViewBinding(final HeroClassificationActivity target, View source) {
        this.activity = target;

        target.rvOneList = Utils.findRequiredViewAsType(source, R.id.rvOneList, "field 'rvOneList'", RecyclerView.class);
        target.rvThreeList = Utils.findRequiredViewAsType(source, R.id.rvThreeList, "field 'rvThreeList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HeroClassificationActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a second unbind fails the check above.
        this.activity = null;

        target.rvOneList = null;
        target.rvThreeList = null;
    }
}
