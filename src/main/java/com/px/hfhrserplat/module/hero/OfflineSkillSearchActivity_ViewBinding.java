/*
 * Connects OfflineSkillSearchActivity's refresh layout and list fields when bound, and routes
 * clicks on the back view and the search text to onViewClicked; unbind undoes all of this.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OfflineSkillSearchActivity_ViewBinding implements Unbinder {
  public OfflineSkillSearchActivity target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  public View rlBack;

  public View tvSearch;

  public OfflineSkillSearchActivity_ViewBinding(final OfflineSkillSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBack = view;
    // Both listeners pass the tapped view on, so onViewClicked can tell the two apart by id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineSkillSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvSearch = null;

    // Listeners are removed before the references are dropped, so taps after unbind no longer
    // reach the activity.
    rlBack.setOnClickListener(null);
    rlBack = null;
    tvSearch.setOnClickListener(null);
    tvSearch = null;
  }
}
