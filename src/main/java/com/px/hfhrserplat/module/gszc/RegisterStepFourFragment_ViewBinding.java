/*
 * Connects RegisterStepFourFragment to its layout with ButterKnife. The constructor looks up each
 * required view, assigns it to the fragment's field, and gives each clickable view a
 * DebouncingOnClickListener that calls the fragment's handler. References to the clicked views are
 * kept here so unbind can remove their listeners. unbind works once; a second call throws because
 * target is already null.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class RegisterStepFourFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  public RegisterStepFourFragment target;

  /**
   * This and the views below are the ones given click listeners; they are kept only so unbind can
   * detach those listeners.
   */
  public View compositionView;

  public View countryTypeView;

  public View cityView;

  public View areaView;

  public View propertyView;

  public View nextView;

  public RegisterStepFourFragment_ViewBinding(final RegisterStepFourFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in the description when the
    // id is missing from the layout, and castView fails if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.fvComposition, "field 'fvComposition' and method 'onCompositionClick'");
    target.fvComposition = Utils.castView(view, R.id.fvComposition, "field 'fvComposition'", HorizontalListItemView.class);
    compositionView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompositionClick();
      }
    });
    // Fields with no click handler are only looked up and cast; no listener or extra reference is
    // kept for them.
    target.fvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.fvPeopleNumber, "field 'fvPeopleNumber'", HorizontalListItemView.class);
    target.fvCapital = Utils.findRequiredViewAsType(source, R.id.fvCapital, "field 'fvCapital'", HorizontalListItemView.class);
    view = Utils.findRequiredView(source, R.id.fvCountryType, "field 'fvCountryType' and method 'onCountryTypeClick'");
    target.fvCountryType = Utils.castView(view, R.id.fvCountryType, "field 'fvCountryType'", HorizontalListItemView.class);
    countryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fvCity, "field 'fvCity' and method 'onCityClick'");
    target.fvCity = Utils.castView(view, R.id.fvCity, "field 'fvCity'", HorizontalListItemView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fvArea, "field 'fvArea' and method 'onAreaClick'");
    target.fvArea = Utils.castView(view, R.id.fvArea, "field 'fvArea'", HorizontalListItemView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClick();
      }
    });
    target.fvAddress = Utils.findRequiredViewAsType(source, R.id.fvAddress, "field 'fvAddress'", HorizontalListItemView.class);
    target.fvWorkAddress = Utils.findRequiredViewAsType(source, R.id.fvWorkAddress, "field 'fvWorkAddress'", HorizontalListItemView.class);
    view = Utils.findRequiredView(source, R.id.fvProperty, "field 'fvProperty' and method 'onPropertyClick'");
    target.fvProperty = Utils.castView(view, R.id.fvProperty, "field 'fvProperty'", HorizontalListItemView.class);
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPropertyClick();
      }
    });
    // tvNext is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStepFourFragment target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // Nulling the view fields lets the views be collected while the fragment instance lives on.
    target.fvComposition = null;
    target.fvPeopleNumber = null;
    target.fvCapital = null;
    target.fvCountryType = null;
    target.fvCity = null;
    target.fvArea = null;
    target.fvAddress = null;
    target.fvWorkAddress = null;
    target.fvProperty = null;

    // Removing each listener drops the views' hold on the listeners that reference the fragment.
    compositionView.setOnClickListener(null);
    compositionView = null;
    countryTypeView.setOnClickListener(null);
    countryTypeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
