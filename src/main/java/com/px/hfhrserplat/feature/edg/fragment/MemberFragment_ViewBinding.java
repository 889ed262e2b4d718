/*
 * Wires MemberFragment to its layout with ButterKnife. The constructor looks up nine views into
 * the fragment's fields and attaches debounced click listeners to four views, and unbind undoes
 * both. The avatar view is both a field and a click target, while the other three click targets
 * are held only here. Binding must happen after the layout is inflated because every lookup is
 * required, and unbind may run only once per binding.
 */
package com.px.hfhrserplat.feature.edg.fragment;

import android.view.View;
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

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public MemberFragment target;

  /**
   * Click targets are kept so unbind can detach their listeners; the fragment has no field for
   * three of them.
   */
  public View headView;

  public View taskListView;

  public View taskLayoutView;

  public View invitationView;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source, so a layout that drops a view fails here rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
    target.workTypeView = Utils.findRequiredViewAsType(source, R.id.workTypeView, "field 'workTypeView'", DalmevanWorkTypeView.class);
    // One lookup serves both the ivHead field and the team logo click, so the description names
    // both; castView then checks that the view is a RoundedImageView.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onTeamLogoClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    headView = view;
    // ButterKnife's debouncing listener lets only one debounced click through until the main
    // thread re-enables it, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeamLogoClick();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEdgName = Utils.findRequiredViewAsType(source, R.id.tvEdgName, "field 'tvEdgName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
    // taskList, taskLayout and tvInvitation all call onViewClick with the clicked view, so the
    // fragment must tell them apart by that view's id.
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
    view = Utils.findRequiredView(source, R.id.tvInvitation, "method 'onViewClick'");
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call throws instead of running the teardown twice.
    this.target = null;

    target.refreshLayout = null;
    target.memberListView = null;
    target.workTypeView = null;
    target.ivHead = null;
    target.tvAddress = null;
    target.tvEdgName = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvMemberNumber = null;

    // Detaching listeners drops the anonymous classes' reference to the fragment, so the views no
    // longer keep it reachable.
    headView.setOnClickListener(null);
    headView = null;
    taskListView.setOnClickListener(null);
    taskListView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
  }
}
