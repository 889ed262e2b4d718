/*
 * Connects a TeamTwoFragment to the views of its inflated layout and routes taps on those views
 * back to the fragment. The constructor looks up each required view under `source` and stores it
 * in the fragment's matching field. For the clickable views it also attaches a listener that calls
 * a fragment method, and it keeps each such view in a field of this binder. `unbind()` reverses
 * that work: it clears the fragment's view fields, detaches every listener it attached, and may
 * run only once.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

/**
 * Implements Unbinder so the fragment can release its views by calling `unbind()` once it no
 * longer needs them.
 */
public class TeamTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by `unbind()`; null here means the bindings are already
   * cleared.
   */
  public TeamTwoFragment target;

  /**
   * Each `view*` field keeps a clickable view only so that `unbind()` can detach its listener; the
   * fragment gets its own typed reference separately, where it has one.
   */
  public View viewTeamLogo;

  public View viewGoRz;

  public View viewHeroJC;

  public View viewHeroPX;

  public View viewHeroCZ;

  public View viewInvitation;

  public View viewWallet;

  public View viewQuitTeam;

  public View viewSqYqRecord;

  public View viewTaskList;

  public View viewTask;

  public View viewMemberTaskLayout;

  public View viewRecommendLayout;

  public View viewTeamWorkStatusLayout;

  /**
   * Binds in a fixed order, plain fields first for each block and then the click wiring; if any
   * required id is missing from `source`, the lookup throws and binding stops partway.
   */
  public TeamTwoFragment_ViewBinding(final TeamTwoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so that one local can hold the untyped lookup before it is
    // cast, stored and given a listener.
    View view;
    // Typed lookup, used where only a field is needed and no click handler; the description string
    // names the field in the error raised if the view is absent or of the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.memberLayout, "field 'memberLayout'", LinearLayout.class);
    target.captainLayout = Utils.findRequiredViewAsType(source, R.id.captainLayout, "field 'captainLayout'", LinearLayout.class);
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
    // For views that have both a field and a handler, the view is found once as a plain View so
    // the same object can be cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ivTeamLogo, "field 'ivTeamLogo' and method 'onTeamLogoClick'");
    // The cast throws if the view at this id is not a RoundedImageView.
    target.ivTeamLogo = Utils.castView(view, R.id.ivTeamLogo, "field 'ivTeamLogo'", RoundedImageView.class);
    viewTeamLogo = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables after a
    // previous one, so the fragment method does not run repeatedly from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeamLogoClick();
      }
    });
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoRz, "field 'tvGoRz' and method 'onShowAuthStatus'");
    target.tvGoRz = Utils.castView(view, R.id.tvGoRz, "field 'tvGoRz'", TextView.class);
    viewGoRz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAuthStatus();
      }
    });
    // `tvHeroJC`, `tvHeroPX` and `tvHeroCZ` all forward to `onHeroClick`.
    view = Utils.findRequiredView(source, R.id.tvHeroJC, "field 'tvHeroJC' and method 'onHeroClick'");
    target.tvHeroJC = Utils.castView(view, R.id.tvHeroJC, "field 'tvHeroJC'", TextView.class);
    viewHeroJC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so that `onHeroClick` can tell which of the three hero
        // views fired.
        target.onHeroClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeroPX, "field 'tvHeroPX' and method 'onHeroClick'");
    target.tvHeroPX = Utils.castView(view, R.id.tvHeroPX, "field 'tvHeroPX'", TextView.class);
    viewHeroPX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeroClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeroCZ, "field 'tvHeroCZ' and method 'onHeroClick'");
    target.tvHeroCZ = Utils.castView(view, R.id.tvHeroCZ, "field 'tvHeroCZ'", TextView.class);
    viewHeroCZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeroClick(v);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // The layout id here is `bt_sure` while the field is `btnInvitation`, so a search by the field
    // name will not find this id.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btnInvitation' and method 'onViewClick'");
    target.btnInvitation = Utils.castView(view, R.id.bt_sure, "field 'btnInvitation'", Button.class);
    viewInvitation = view;
    // `onViewClick` is shared by this button, `tvQuitTeam` and the six id-only views below, and it
    // receives the tapped view so that it can act on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQuitTeam, "field 'tvQuitTeam' and method 'onViewClick'");
    target.tvQuitTeam = Utils.castView(view, R.id.tvQuitTeam, "field 'tvQuitTeam'", TextView.class);
    viewQuitTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSqYqRecord, "field 'tvSqYqRecord' and method 'onApplyInvitationRecord'");
    target.tvSqYqRecord = Utils.castView(view, R.id.tvSqYqRecord, "field 'tvSqYqRecord'", TextView.class);
    viewSqYqRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyInvitationRecord();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The fragment gets no field for this view or for the five bound after it; they are only wired
    // to `onViewClick`, and the binder alone keeps a reference to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tvTaskList, "method 'onViewClick'");
    viewTaskList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onViewClick'");
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWallet, "method 'onViewClick'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberTaskLayout, "method 'onViewClick'");
    viewMemberTaskLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendLayout, "method 'onViewClick'");
    viewRecommendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamWorkStatusLayout, "method 'onViewClick'");
    viewTeamWorkStatusLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Must follow a successful constructor call; after it runs, the fragment's view fields are null
   * and taps on the bound views no longer reach the fragment.
   */
  @Override
  public void unbind() {
    TeamTwoFragment target = this.target;
    // A second call finds `target` already null and throws rather than touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any further call to `unbind()` fails at the
    // check above.
    this.target = null;

    // Nulls every field the constructor assigned on the fragment so that it no longer holds
    // references to the views.
    target.tabLayout = null;
    target.memberLayout = null;
    target.captainLayout = null;
    target.rv_bottom_list = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvGoRz = null;
    target.tvHeroJC = null;
    target.tvHeroPX = null;
    target.tvHeroCZ = null;
    target.ivStatus = null;
    target.btnInvitation = null;
    target.refreshLayout = null;
    target.tvStatus = null;
    target.tvQuitTeam = null;
    target.tvSqYqRecord = null;
    target.titleBar = null;

    // Each listener holds a reference to the fragment through `target`, so it is detached from its
    // view before the binder's reference to that view is dropped.
    viewTeamLogo.setOnClickListener(null);
    viewTeamLogo = null;
    viewGoRz.setOnClickListener(null);
    viewGoRz = null;
    viewHeroJC.setOnClickListener(null);
    viewHeroJC = null;
    viewHeroPX.setOnClickListener(null);
    viewHeroPX = null;
    viewHeroCZ.setOnClickListener(null);
    viewHeroCZ = null;
    viewInvitation.setOnClickListener(null);
    viewInvitation = null;
    viewQuitTeam.setOnClickListener(null);
    viewQuitTeam = null;
    viewSqYqRecord.setOnClickListener(null);
    viewSqYqRecord = null;
    viewTaskList.setOnClickListener(null);
    viewTaskList = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewMemberTaskLayout.setOnClickListener(null);
    viewMemberTaskLayout = null;
    viewRecommendLayout.setOnClickListener(null);
    viewRecommendLayout = null;
    viewTeamWorkStatusLayout.setOnClickListener(null);
    viewTeamWorkStatusLayout = null;
  }
}
