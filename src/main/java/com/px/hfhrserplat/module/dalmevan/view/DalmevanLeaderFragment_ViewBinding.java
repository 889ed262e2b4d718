/*
 * Wires DalmevanLeaderFragment to its inflated layout. The constructor finds each view by id in
 * source, stores eleven of them in the fragment's fields, and attaches debounced click listeners
 * to nine views; each listener forwards to one handler method on the fragment. Every clickable
 * view is also kept in a field of this object, and six of them have no fragment field at all.
 * unbind may run only once, after the fragment has stopped using its views; it clears the fragment
 * fields and detaches every listener.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DalmevanLeaderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, and that is how a second unbind is
   * detected.
   */
  public DalmevanLeaderFragment target;

  /**
   * The click-target views are held here so unbind can remove their listeners. For the six with no
   * fragment field, these references are the only ones this object keeps.
   */
  public View viewIvHead;

  public View viewIvStatus;

  public View viewTeamWorkStatusLayout;

  public View viewTaskList;

  public View viewTaskLayout;

  public View viewWalletLayout;

  public View viewTvSqYqRecord;

  public View viewTvInvitation;

  public View viewTvSeeAll;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws, and the quoted
   * description names the field or method it was for. A layout change therefore fails at bind time
   * rather than as a later null.
   */
  public DalmevanLeaderFragment_ViewBinding(final DalmevanLeaderFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
    target.workTypeView = Utils.findRequiredViewAsType(source, R.id.workTypeView, "field 'workTypeView'", DalmevanWorkTypeView.class);
    // One lookup serves both the field and the click handler. castView then checks that the found
    // view is a RoundedImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onTeamLogoClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    viewIvHead = view;
    // DebouncingOnClickListener ignores a second tap that arrives before its posted reset runs, so
    // a quick double tap on the logo calls onTeamLogoClick once.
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
    viewIvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAuthStatus();
      }
    });
    target.tvDalmevanStatus = Utils.findRequiredViewAsType(source, R.id.tvDalmevanStatus, "field 'tvDalmevanStatus'", TextView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.teamWorkStatusLayout, "field 'teamWorkStatusLayout' and method 'onDalmevanWorkStatus'");
    target.teamWorkStatusLayout = Utils.castView(view, R.id.teamWorkStatusLayout, "field 'teamWorkStatusLayout'", FrameLayout.class);
    viewTeamWorkStatusLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDalmevanWorkStatus();
      }
    });
    // taskList gets a handler but no fragment field, so viewTaskList is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.taskList, "method 'onTaskListClick'");
    viewTaskList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.taskLayout, "method 'onDalmevanTaskListClick'");
    viewTaskLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDalmevanTaskListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.walletLayout, "method 'onDalmevanWalletClick'");
    viewWalletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDalmevanWalletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSqYqRecord, "method 'onApplyInvitationRecord'");
    viewTvSqYqRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyInvitationRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvitation, "method 'onInviteMemberClick'");
    viewTvInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteMemberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "method 'onAllMemberViewClick'");
    viewTvSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllMemberViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanLeaderFragment target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be released while the fragment object
    // itself lives on.
    target.refreshLayout = null;
    target.memberListView = null;
    target.workTypeView = null;
    target.ivHead = null;
    target.tvAddress = null;
    target.tvEdgName = null;
    target.ivStatus = null;
    target.tvDalmevanStatus = null;
    target.tvMemberNumber = null;
    target.scrollView = null;
    target.teamWorkStatusLayout = null;

    // The anonymous listeners capture target, so removing each one drops the reference from the
    // views back to the fragment. These fields are non-null here, because a constructor that
    // failed a lookup would have thrown before finishing.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvStatus.setOnClickListener(null);
    viewIvStatus = null;
    viewTeamWorkStatusLayout.setOnClickListener(null);
    viewTeamWorkStatusLayout = null;
    viewTaskList.setOnClickListener(null);
    viewTaskList = null;
    viewTaskLayout.setOnClickListener(null);
    viewTaskLayout = null;
    viewWalletLayout.setOnClickListener(null);
    viewWalletLayout = null;
    viewTvSqYqRecord.setOnClickListener(null);
    viewTvSqYqRecord = null;
    viewTvInvitation.setOnClickListener(null);
    viewTvInvitation = null;
    viewTvSeeAll.setOnClickListener(null);
    viewTvSeeAll = null;
  }
}
