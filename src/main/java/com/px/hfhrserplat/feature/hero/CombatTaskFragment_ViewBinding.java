/*
 * Binds CombatTaskFragment's five view fields from its inflated layout and sends clicks on the
 * area label to onViewClick; unbind reverses both. Each lookup fails with a message naming the
 * field when its id is missing or has the wrong view type. unbind nulls every field, detaches the
 * click listener and throws if the bindings were already cleared.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CombatTaskFragment_ViewBinding implements Unbinder {
  public CombatTaskFragment fragment;

  public View areaView;

  public CombatTaskFragment_ViewBinding(final CombatTaskFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // tvArea is both a field and a click target, so it is found once and then cast, instead of
    // with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClick'");
    fragment.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    areaView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap opens only
    // one area chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClick();
      }
    });
    // The remaining views are fields only and take no click listeners.
    fragment.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CombatTaskFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the null check above.
    this.fragment = null;

    fragment.tvArea = null;
    fragment.edtKey = null;
    fragment.tabLayout = null;
    fragment.refreshLayout = null;
    fragment.recyclerView = null;

    // areaView was kept only so its listener can be removed here.
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
