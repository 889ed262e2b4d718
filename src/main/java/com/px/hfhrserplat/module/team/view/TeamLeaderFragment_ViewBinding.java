/*
 * Connects TeamLeaderFragment to its inflated layout. The constructor looks up each required view
 * and stores the ones the fragment keeps as fields. It also attaches a debouncing click listener
 * that forwards to the matching @OnClick method. It keeps its own reference to every clickable
 * view so that unbind can detach them, and unbind reverses all of this and may be called only
 * once.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamLeaderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign of a repeat call.
   */
  public TeamLeaderFragment target;

  /**
   * Each View field below keeps one clickable view so unbind can clear its listener, including
   * views such as workTypeLayout that the fragment never stores.
   */
  public View ivTeamLogoView;

  public View tvSqYqRecordView;

  public View tvInviteFriendView;

  public View tvGszcView;

  public View tvTaskListView;

  public View tvTeamTaskView;

  public View tvWalletView;

  public View ivStatusView;

  public View tvGoRzView;

  public View tvTeamStatusView;

  public View workTypeLayoutView;

  public TeamLeaderFragment_ViewBinding(final TeamLeaderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Views that are both a field and a click target are looked up once as a View and then cast,
    // so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ivTeamLogo, "field 'ivTeamLogo' and method 'onTeamDetailsClick'");
    target.ivTeamLogo = Utils.castView(view, R.id.ivTeamLogo, "field 'ivTeamLogo'", ImageView.class);
    ivTeamLogoView = view;
    // The debouncing listener collapses rapid repeat taps before they reach the handler, and most
    // of the fragment's handlers also check ClickUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamDetailsClick();
      }
    });
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus' and method 'onTeamAuthStatusClick'");
    target.ivStatus = Utils.castView(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamAuthStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoRz, "field 'tvGoRz' and method 'onTeamAuthClick'");
    target.tvGoRz = Utils.castView(view, R.id.tvGoRz, "field 'tvGoRz'", TextView.class);
    tvGoRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamAuthClick();
      }
    });
    // tvTeamStatus both shows the free or busy label and acts as the button that opens the status
    // picker.
    view = Utils.findRequiredView(source, R.id.tvTeamStatus, "field 'tvTeamStatus' and method 'onTeamWorkStatus'");
    target.tvTeamStatus = Utils.castView(view, R.id.tvTeamStatus, "field 'tvTeamStatus'", TextView.class);
    tvTeamStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamWorkStatus();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // workTypeLayout and the six views after it are click-only, so no fragment field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.workTypeLayout, "method 'onWorkTypeLayoutClick'");
    workTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskList, "method 'onTaskListClick'");
    tvTaskListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeamTask, "method 'onTeamTaskListClick'");
    tvTeamTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamTaskListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWallet, "method 'onTeamWalletClick'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamWalletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSqYqRecord, "method 'onApplyInvitationRecord'");
    tvSqYqRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyInvitationRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviteFriend, "method 'onInvitationFriendClick'");
    tvInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGszc, "method 'onSelfCompanyClick'");
    tvGszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfCompanyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    TeamLeaderFragment target = this.target;
    // A second unbind fails immediately instead of dereferencing view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views once the layout is gone.
    target.refreshLayout = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvAddress = null;
    target.tvMemberNumber = null;
    target.ivStatus = null;
    target.tvGoRz = null;
    target.tvTeamStatus = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so no view keeps the fragment
    // reachable through a listener.
    ivTeamLogoView.setOnClickListener(null);
    ivTeamLogoView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    tvGoRzView.setOnClickListener(null);
    tvGoRzView = null;
    tvTeamStatusView.setOnClickListener(null);
    tvTeamStatusView = null;
    workTypeLayoutView.setOnClickListener(null);
    workTypeLayoutView = null;
    tvTaskListView.setOnClickListener(null);
    tvTaskListView = null;
    tvTeamTaskView.setOnClickListener(null);
    tvTeamTaskView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvSqYqRecordView.setOnClickListener(null);
    tvSqYqRecordView = null;
    tvInviteFriendView.setOnClickListener(null);
    tvInviteFriendView = null;
    tvGszcView.setOnClickListener(null);
    tvGszcView = null;
  }
}
