/*
 * Connects TeamListFragment to its inflated layout. The constructor looks up each required view,
 * stores five views in the fragment's fields, and routes taps on the city label, the create-team
 * icon and the company-registration label to the fragment's handlers. unbind reverses all of this.
 */
package com.px.hfhrserplat.module.team.view;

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

public class TeamListFragment_ViewBinding implements Unbinder {
  public TeamListFragment target;

  /**
   * The three click views are kept here so unbind can detach their listeners, since two of them
   * have no field on the fragment.
   */
  public View tvCityView;

  public View createTeamView;

  public View selfCompanyView;

  public TeamListFragment_ViewBinding(final TeamListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every view looked
    // up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onSelectArea'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // ButterKnife's DebouncingOnClickListener debounces rapid repeated taps before calling the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectArea();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCreateTeam, "method 'onCreateDalmevan'");
    createTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDalmevan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGszc, "method 'onSelfCompanyClick'");
    selfCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfCompanyClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamListFragment target = this.target;
    // A second unbind fails instead of doing nothing. The target is cleared first, then the
    // fragment's fields, then the listeners, so the views no longer call back into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.edtSearch = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    createTeamView.setOnClickListener(null);
    createTeamView = null;
    selfCompanyView.setOnClickListener(null);
    selfCompanyView = null;
  }
}
