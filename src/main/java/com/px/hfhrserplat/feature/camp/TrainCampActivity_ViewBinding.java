/*
 * Binds TrainCampActivity's two list views and sends clicks on the tvHero view to onHeroActivity;
 * unbind undoes both.
 */
package com.px.hfhrserplat.feature.camp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainCampActivity_ViewBinding implements Unbinder {
  public TrainCampActivity target;

  /**
   * Held so that unbind can remove the click listener set in the constructor.
   */
  public View tvHeroView;

  public TrainCampActivity_ViewBinding(final TrainCampActivity target, View source) {
    this.target = target;

    View view;
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", RecyclerView.class);
    target.wordsListView = Utils.findRequiredViewAsType(source, R.id.wordsListView, "field 'wordsListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvHero, "method 'onHeroActivity'");
    tvHeroView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeroActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TrainCampActivity target = this.target;
    // Clearing target first makes a repeat unbind throw instead of touching the views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListView = null;
    target.wordsListView = null;

    tvHeroView.setOnClickListener(null);
    tvHeroView = null;
  }
}
