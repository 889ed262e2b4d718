/*
 * Binds the two course lists onto a TrainCampActivity and wires the tvHero view to onHeroActivity,
 * undoing both on unbind.
 */
package com.px.hfhrserplat.module.camp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainCampActivity_ViewBinding implements Unbinder {
    public TrainCampActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View tvHeroView;

    public TrainCampActivity_ViewBinding(final TrainCampActivity target, View source) {
        this.target = target;

        View view;
        target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", RecyclerView.class);
        target.wordsListView = Utils.findRequiredViewAsType(source, R.id.wordsListView, "field 'wordsListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvHero, "method 'onHeroActivity'");
        tvHeroView = view;
        // The debouncing listener drops a second click that arrives before the main thread has run
        // again after the first, so one tap calls onHeroActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeroActivity();
            }
        });
    }

    @Override
    public void unbind() {
        TrainCampActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoListView = null;
        target.wordsListView = null;

        tvHeroView.setOnClickListener(null);
        tvHeroView = null;
    }
}
