/*
 * Connects HeroAuthPxpgWorkListActivity to its layout by looking up the title bar, level label and
 * list by id and casting them into the activity's fields. Taps on the level label and the commit
 * button reach onLevelClick and onSubmitClick through debouncing listeners. unbind clears the
 * fields and detaches both listeners, and it may run only once.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class HeroAuthPxpgWorkListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  public HeroAuthPxpgWorkListActivity target;

  /**
   * Kept so unbind can detach the level label's click listener.
   */
  public View tvLevelView;

  /**
   * Kept so unbind can detach the commit button's click listener.
   */
  public View submitView;

  public HeroAuthPxpgWorkListActivity_ViewBinding(final HeroAuthPxpgWorkListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onLevelClick'");
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    HeroAuthPxpgWorkListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvLevel = null;
    target.recyclerView = null;

    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
