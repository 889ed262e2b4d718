/*
 * Wires HeroDetailsActivity's fields and click handlers to views found in the given source view,
 * and undoes that wiring in unbind. The constructor looks up each id and fails if a required view
 * is missing or has the wrong type. For the five clickable views, it also keeps a reference so
 * unbind can detach each listener. Every listener extends DebouncingOnClickListener, which drops a
 * click arriving right after another, and forwards to the matching activity method.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeroDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds null and throws.
   */
  public HeroDetailsActivity target;

  /**
   * Held only so unbind can remove the listener set on tvCollection; the other four View fields do
   * the same for their views.
   */
  public View collectionView;

  public View provinceView;

  public View cityView;

  public View combatView;

  public View trainView;

  public HeroDetailsActivity_ViewBinding(final HeroDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHeroType = Utils.findRequiredViewAsType(source, R.id.tvHeroType, "field 'tvHeroType'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // tvCollection, tvProvince and tvCity get both a field and a click handler, so each is found
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.tvCollection, "field 'tvCollection' and method 'onCollection'");
    target.tvCollection = Utils.castView(view, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollection();
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvPtbt = Utils.findRequiredViewAsType(source, R.id.tvPtbt, "field 'tvPtbt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onTvProvince'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.ckxzLayout = Utils.findRequiredViewAsType(source, R.id.ckxzLayout, "field 'ckxzLayout'", LinearLayout.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.levelLayout, "field 'levelLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvXz = Utils.findRequiredViewAsType(source, R.id.rvXz, "field 'rvXz'", RecyclerView.class);
    // tvCombat and tvTrain get click handlers only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvCombat, "method 'onTvCombat'");
    combatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCombat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTrain, "method 'onTrainClick'");
    trainView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any handler running
    // afterwards would find null.
    target.tvTitle = null;
    target.tvHeroType = null;
    target.img = null;
    target.tvCollection = null;
    target.tvIndustry = null;
    target.tvPtbt = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.ckxzLayout = null;
    target.levelLayout = null;
    target.recyclerView = null;
    target.rvXz = null;

    // Detaching the listeners stops the views from calling back into the activity.
    collectionView.setOnClickListener(null);
    collectionView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    combatView.setOnClickListener(null);
    combatView = null;
    trainView.setOnClickListener(null);
    trainView = null;
  }
}
