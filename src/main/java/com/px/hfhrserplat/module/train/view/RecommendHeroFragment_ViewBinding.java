/*
 * Assigns RecommendHeroFragment's heroListView from the source view by ID and nulls it on unbind.
 * unbind may run once only: it clears target first, so a repeat call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HeroListView;

/**
 * 推荐英雄视图绑定对象
 */
public class RecommendHeroFragment_ViewBinding implements Unbinder {
    public RecommendHeroFragment target;

    public RecommendHeroFragment_ViewBinding(RecommendHeroFragment target, View source) {
        this.target = target;

        // Fails if heroListView is missing or is not a HeroListView.
        target.heroListView = Utils.findRequiredViewAsType(source, R.id.heroListView, "field 'heroListView'", HeroListView.class);
    }

    @Override
    public void unbind() {
        RecommendHeroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heroListView = null;
    }
}
