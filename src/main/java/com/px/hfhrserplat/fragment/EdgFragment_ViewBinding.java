/*
 * Connects EdgFragment's layout to its view fields and click handlers, and later undoes that
 * connection. The constructor looks up each required view in source, assigns the five view fields,
 * and attaches click listeners that call onSelectArea, onCreateDalmevan and onSearch. unbind
 * clears the same fields and listeners. Binding must happen before EdgFragment's initView or
 * handlers touch its views.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class EdgFragment_ViewBinding implements Unbinder {
  public EdgFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  public View viewCityLayout;

  public View viewCreateTeam;

  public View viewSearch;

  public EdgFragment_ViewBinding(final EdgFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout, so a
    // layout edit fails at bind time rather than as a later null.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tvCreateTeam = Utils.findRequiredViewAsType(source, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
    target.tablaLayout = Utils.findRequiredViewAsType(source, R.id.tablaLayouts, "field 'tablaLayout'", TabLayout.class);
    target.viewPagerEdg = Utils.findRequiredViewAsType(source, R.id.viewPagerEdg, "field 'viewPagerEdg'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cityLayout, "method 'onSelectArea'");
    viewCityLayout = view;
    // The debouncing listener ignores clicks that arrive before clicks are re-enabled on the main
    // thread after the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_team, "method 'onCreateDalmevan'");
    viewCreateTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDalmevan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    EdgFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.edtSearch = null;
    target.tvCreateTeam = null;
    target.tablaLayout = null;
    target.viewPagerEdg = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    viewCityLayout.setOnClickListener(null);
    viewCityLayout = null;
    viewCreateTeam.setOnClickListener(null);
    viewCreateTeam = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
