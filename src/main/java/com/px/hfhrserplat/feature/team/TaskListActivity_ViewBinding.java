/*
 * Wires TaskListActivity's tab layout, pager, region labels and keyword field to its layout
 * through ButterKnife lookups, and attaches debounced click listeners. Province, city, area and
 * back taps all call onClick(View), which switches on the view id. The search view calls the
 * no-argument onClick, which filters by keyword. unbind nulls the fields, detaches all five
 * listeners, and throws if the bindings were already cleared.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  public TaskListActivity target;

  /**
   * The five view references below exist so unbind can detach the listeners; search and back have
   * no field on the activity.
   */
  public View viewTvProvince;

  public View viewTvCity;

  public View viewTvArea;

  public View viewTvSearch;

  public View viewIvBack;

  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    this.target = target;

    View view;
    target.tablaLayouts = Utils.findRequiredViewAsType(source, R.id.tablaLayouts, "field 'tablaLayouts'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Each region label is both a field and a click source, so it is found as a View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    viewTvProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    // Only a listener is bound here, so the lookup message names the method alone.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    // Back passes the tapped view on, so onClick(View) reaches its ivBack case and finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call fails the check above instead of clearing
    // again.
    this.target = null;

    target.tablaLayouts = null;
    target.viewPager = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.edtKey = null;

    viewTvProvince.setOnClickListener(null);
    viewTvProvince = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
