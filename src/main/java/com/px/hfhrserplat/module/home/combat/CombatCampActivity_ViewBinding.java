/*
 * Connects CombatCampActivity's annotated fields to views in the inflated layout and routes five
 * clickable views to its onViewClick. The constructor looks up each id with the findRequired
 * helpers, which fail when a view is absent. It keeps the clickable views so unbind can detach
 * their listeners. unbind nulls the target's fields and listeners and may run only once.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class CombatCampActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  public CombatCampActivity target;

  /**
   * These views are kept only so unbind can remove the click listener set on each one.
   */
  public View btnSignView;
  public View tvDalmevanView;
  public View tvTeamView;
  public View tvPersonalView;
  public View btnRecordView;

  public CombatCampActivity_ViewBinding(final CombatCampActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.defaultLayout, "field 'defaultLayout'", LinearLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // btnSign is both a field and a click source, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClick'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
    btnSignView = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so
    // rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.taskLayout, "field 'taskLayout'", LinearLayout.class);
    // The field taskRecyclerView is bound to the layout id twoTaskRecyclerView.
    target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.twoTaskRecyclerView, "field 'taskRecyclerView'", RecyclerView.class);
    // These click sources are not stored on the activity, only in this binding.
    view = Utils.findRequiredView(source, R.id.tvDalmevan, "method 'onViewClick'");
    tvDalmevanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeam, "method 'onViewClick'");
    tvTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonal, "method 'onViewClick'");
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecord, "method 'onViewClick'");
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CombatCampActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.defaultLayout = null;
    target.tvTaskName = null;
    target.tvMoney = null;
    target.tvTaskTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvOther = null;
    target.tvCompanyName = null;
    target.btnSign = null;
    target.taskLayout = null;
    target.taskRecyclerView = null;

    // Removing the listeners stops the retained views from calling into the activity after
    // unbinding.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    tvDalmevanView.setOnClickListener(null);
    tvDalmevanView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
