/*
 * Sends clicks on the tvTrain view to onTrainClick through a debouncing listener, and removes that
 * listener on unbind.
 */
package com.px.hfhrserplat.feature.camp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TrainCampNewActivity_ViewBinding implements Unbinder {
  public TrainCampNewActivity target;

  /**
   * Kept only so that unbind can clear its click listener.
   */
  public View tvTrainView;

  public TrainCampNewActivity_ViewBinding(final TrainCampNewActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the layout has no tvTrain view.
    view = Utils.findRequiredView(source, R.id.tvTrain, "method 'onTrainClick'");
    tvTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainCampNewActivity target = this.target;
    // A repeat unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
  }
}
