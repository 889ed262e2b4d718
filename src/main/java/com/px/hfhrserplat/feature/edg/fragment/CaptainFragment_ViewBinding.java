/*
 * Binds CaptainFragment's view fields and click handlers to the inflated layout, and undoes that
 * in unbind. The constructor looks up each id through Utils.findRequiredView or
 * findRequiredViewAsType, which fail with the quoted description when a view is missing or has the
 * wrong type. It then fills the fragment's fields and installs DebouncingOnClickListener instances
 * that forward to the fragment's @OnClick methods. Every view given a listener is also kept in a
 * field here so that unbind can detach it. unbind is meant to run once: it clears the fragment's
 * fields and these references, and a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CaptainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public CaptainFragment target;

  /**
   * References to the views that have click listeners, kept only so unbind can remove the
   * listeners. tvSqYqRecord, taskList, taskLayout, walletLayout and tvInvitation have no field in
   * the fragment.
   */
  public View ivHeadView;

  public View ivStatusView;

  public View tvStatusView;

  public View tvSeeAllView;

  public View teamWorkStatusLayoutView;

  public View tvSqYqRecordView;

  public View taskListView;

  public View taskLayoutView;

  public View walletLayoutView;

  public View tvInvitationView;

  public CaptainFragment_ViewBinding(final CaptainFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields without a click handler are found and cast in a single call.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
    target.workTypeView = Utils.findRequiredViewAsType(source, R.id.workTypeView, "field 'workTypeView'", DalmevanWorkTypeView.class);
    // ivHead is both a field and a click target, so it is looked up untyped, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onTeamLogoClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    ivHeadView = view;
    // The debouncing listener ignores repeated clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onTeamLogoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeamLogoClick();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEdgName = Utils.findRequiredViewAsType(source, R.id.tvEdgName, "field 'tvEdgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus' and method 'onShowAuthStatus'");
    target.ivStatus = Utils.castView(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAuthStatus();
      }
    });
    // ivStatus and tvStatus both forward to onShowAuthStatus, so tapping either opens the same
    // screen.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onShowAuthStatus'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAuthStatus();
      }
    });
    target.tvDalmevanStatus = Utils.findRequiredViewAsType(source, R.id.tvDalmevanStatus, "field 'tvDalmevanStatus'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    // tvSeeAll and the task, wallet and invitation views all call onViewClick with the clicked
    // view, and that method switches on the view's id.
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onViewClick'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamWorkStatusLayout, "field 'teamWorkStatusLayout' and method 'onDalmevanWorkStatus'");
    target.teamWorkStatusLayout = Utils.castView(view, R.id.teamWorkStatusLayout, "field 'teamWorkStatusLayout'", FrameLayout.class);
    teamWorkStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDalmevanWorkStatus();
      }
    });
    // A listener-only binding: the view is found by id but assigned to no fragment field.
    view = Utils.findRequiredView(source, R.id.tvSqYqRecord, "method 'onApplyInvitationRecord'");
    tvSqYqRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyInvitationRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.taskList, "method 'onViewClick'");
    taskListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskLayout, "method 'onViewClick'");
    taskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.walletLayout, "method 'onViewClick'");
    walletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvitation, "method 'onViewClick'");
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaptainFragment target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, so the fragment holds no views after unbind.
    target.refreshLayout = null;
    target.memberListView = null;
    target.workTypeView = null;
    target.ivHead = null;
    target.tvAddress = null;
    target.tvEdgName = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvDalmevanStatus = null;
    target.tvMemberNumber = null;
    target.tvSeeAll = null;
    target.teamWorkStatusLayout = null;

    // Removing each listener stops these views from reaching the fragment through their debouncing
    // listeners.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    teamWorkStatusLayoutView.setOnClickListener(null);
    teamWorkStatusLayoutView = null;
    tvSqYqRecordView.setOnClickListener(null);
    tvSqYqRecordView = null;
    taskListView.setOnClickListener(null);
    taskListView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
  }
}
