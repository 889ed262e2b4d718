/*
 * Supplies the ButterKnife binding for DalmevanListFragment. The constructor resolves five views
 * into the fragment's fields and attaches listeners to cityLayout, tvSearch and rl_create_team,
 * which call onSelectArea, onSearch and onCreateDalmevan.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds five fields of DalmevanListFragment and three click handlers. unbind reverses both and
 * throws if called twice.
 */
public class DalmevanListFragment_ViewBinding implements Unbinder {
  public DalmevanListFragment target;

  /**
   * The three clicked views have no fragment field, so these references are the only way unbind
   * can reach them to detach their listeners.
   */
  public View viewCityLayout;

  public View viewTvSearch;

  public View viewRlCreateTeam;

  /**
   * A required lookup throws if the id is missing or the view has another type, and the error
   * names the field or method from the description string.
   */
  public DalmevanListFragment_ViewBinding(final DalmevanListFragment target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cityLayout, "method 'onSelectArea'");
    viewCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectArea();
      }
    });
    // The search button and the keyboard's search action both end in onSearch.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onSearch'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_team, "method 'onCreateDalmevan'");
    viewRlCreateTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateDalmevan();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanListFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.edtSearch = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing each listener drops the reference, held by the anonymous listener, from the view
    // back to the fragment.
    viewCityLayout.setOnClickListener(null);
    viewCityLayout = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewRlCreateTeam.setOnClickListener(null);
    viewRlCreateTeam = null;
  }
}
