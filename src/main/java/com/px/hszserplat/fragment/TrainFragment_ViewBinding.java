/*
 * Binds TrainFragment's two course lists and wires the tvHero view's click to onHeroActivity
 * through a debouncing listener. unbind reverses every binding and may run only once.
 */
package com.px.hszserplat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainFragment_ViewBinding implements Unbinder {

    public TrainFragment target;
    public View heroView;

    public TrainFragment_ViewBinding(final TrainFragment target, View source) {
        this.target = target;

        target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", RecyclerView.class);
        target.wordsListView = Utils.findRequiredViewAsType(source, R.id.wordsListView, "field 'wordsListView'", RecyclerView.class);
        // The view is kept only for its click handler, since the fragment has no field for it, so
        // unbind has to detach the listener through heroView.
        heroView = Utils.findRequiredView(source, R.id.tvHero, "method 'onHeroActivity'");
        heroView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeroActivity();
            }
        });


    }

    @Override
    public void unbind() {
        TrainFragment target = this.target;
        // Clearing target on the first call makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoListView = null;
        target.wordsListView = null;

        heroView.setOnClickListener(null);
        heroView = null;


    }
}
