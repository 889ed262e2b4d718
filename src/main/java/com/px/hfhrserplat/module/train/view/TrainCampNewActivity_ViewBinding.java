/*
 * Binds TrainCampNewActivity's views with ButterKnife. The constructor looks up the tab layout and
 * the view pager by id. It sends ivSearch taps to onHeroSearchClick and tvTrain taps to
 * onTrainClick, each through a debounced listener. unbind clears the fields, detaches both
 * listeners and drops the view references in the same order.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class TrainCampNewActivity_ViewBinding implements Unbinder {
  public TrainCampNewActivity target;

  /**
   * This holds the ivSearch view, not a CustomSearchView, and is kept only so that unbind can
   * detach its listener.
   */
  public View searchView;

  /**
   * Holds the tvTrain view for the same reason.
   */
  public View trainView;

  public TrainCampNewActivity_ViewBinding(final TrainCampNewActivity target, View source) {
    this.target = target;

    View view;
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onHeroSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeroSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTrain, "method 'onTrainClick'");
    trainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrainClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainCampNewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.viewPager = null;

    // Both listeners are detached so that a late tap cannot call into the released activity.
    searchView.setOnClickListener(null);
    searchView = null;
    trainView.setOnClickListener(null);
    trainView = null;
  }
}
