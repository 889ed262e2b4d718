/*
 * Binds SearchHeroResultActivity's views with ButterKnife. The constructor looks up the search
 * view and hero list by id and sends back-button taps, through a debounced listener, to
 * onCancelClick. unbind undoes these steps.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.HeroListView;

public class SearchHeroResultActivity_ViewBinding implements Unbinder {
  public SearchHeroResultActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  public View backView;

  public SearchHeroResultActivity_ViewBinding(final SearchHeroResultActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.heroListView = Utils.findRequiredViewAsType(source, R.id.heroListView, "field 'heroListView'", HeroListView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onCancelClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHeroResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.heroListView = null;

    // Detaching the listener stops a late tap from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
