/*
 * Connects HeroDetailsActivity to its layout: it finds the title bar, title, image, industry and
 * subsidy labels, level view and salary view by id, casts them and stores them in the activity's
 * fields. Taps on the combat and train views reach onTvCombat and onTrainClick through debouncing
 * listeners. unbind reverses all of this and may run only once, because it nulls target first and
 * throws if target is already null.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HeroDetailLevelView;
import com.px.hfhrserplat.widget.HeroDetailSalaryView;
import com.szld.titlebar.widget.TitleBar;

public class HeroDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null after unbind.
   */
  public HeroDetailsActivity target;

  /**
   * Kept so unbind can remove the combat view's click listener.
   */
  public View tvCombatView;

  /**
   * Kept so unbind can remove the train view's click listener.
   */
  public View tvTrainView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * field or method named in the error message.
   */
  public HeroDetailsActivity_ViewBinding(final HeroDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.heroImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'heroImg'", ImageView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvPtbt = Utils.findRequiredViewAsType(source, R.id.tvPtbt, "field 'tvPtbt'", TextView.class);
    target.heroLevelView = Utils.findRequiredViewAsType(source, R.id.heroLevelView, "field 'heroLevelView'", HeroDetailLevelView.class);
    target.heroSalaryView = Utils.findRequiredViewAsType(source, R.id.heroSalaryView, "field 'heroSalaryView'", HeroDetailSalaryView.class);
    view = Utils.findRequiredView(source, R.id.tvCombat, "method 'onTvCombat'");
    tvCombatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCombat();
      }
    });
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
    HeroDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views it has already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.heroImg = null;
    target.tvIndustry = null;
    target.tvPtbt = null;
    target.heroLevelView = null;
    target.heroSalaryView = null;

    // Listeners are detached before the view references are dropped so the views no longer call
    // back into the activity.
    tvCombatView.setOnClickListener(null);
    tvCombatView = null;
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
  }
}
