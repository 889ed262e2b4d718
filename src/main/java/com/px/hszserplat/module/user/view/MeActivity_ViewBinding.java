/*
 * Connects MeActivity's profile layout to the activity using ButterKnife: the constructor looks up
 * each view under source, fills the activity's view fields, and attaches click handlers that call
 * the activity's open/call methods. Views that get a handler are also kept in this binding's own
 * fields, because unbind later needs them to detach those handlers. unbind is the only teardown
 * step, can run once per binding, and clears both the activity's fields and these.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  public MeActivity activity;

  /**
   * Each View field here holds one clickable view so unbind can remove its listener; display-only
   * views such as tvNickName or ivRank carry no listener and are not kept.
   */
  public View headImgView;

  public View busyStatusView;

  public View myMoneyView;

  public View myResumeView;

  public View myTeamView;

  public View myDalmevanView;

  public View qrCodeView;

  public View creditView;

  public View recordView;

  public View skillView;

  public View settingView;

  public View messageView;

  public View cruxView;

  public View phoneView;

  /**
   * Any id missing from the layout, or a view of the wrong class, makes the Utils lookup throw, so
   * these ids and the types cast to must stay in step with MeActivity's layout.
   */
  public MeActivity_ViewBinding(MeActivity activity, View source) {
    this.activity = activity;

    // One local is reused for every clickable view: found once, optionally cast into an activity
    // field, saved in its binding field, then given a listener.
    View view;
    // The description string is used only to build the error message when the view cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'openPersonalActivity'");
    activity.ivHeadImg = Utils.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
    headImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a quick
    // double tap calls openPersonalActivity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openPersonalActivity();
      }
    });
    // Display-only views are found and type-checked in a single call and get no click handler.
    activity.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // tvBusyStatus is both a field on the activity and a click target, so it goes through the same
    // find, cast, store and listen sequence as the head image.
    view = Utils.findRequiredView(source, R.id.tvBusyStatus, "field 'tvBusyStatus' and method 'openBusyStatusDialog'");
    activity.tvBusyStatus = Utils.castView(view, R.id.tvBusyStatus, "field 'tvBusyStatus'", TextView.class);
    busyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openBusyStatusDialog();
      }
    });
    activity.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    activity.tvDw = Utils.findRequiredViewAsType(source, R.id.tvDw, "field 'tvDw'", TextView.class);
    // From here on the views only trigger methods; they are not assigned to the activity, only
    // stored in this binding.
    view = Utils.findRequiredView(source, R.id.ll_my_money, "method 'openWalletActivity'");
    myMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openWalletActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_resume, "method 'openMyResumeActivity'");
    myResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openMyResumeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "method 'openMyTeamActivity'");
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openMyTeamActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_dalmevan, "method 'openMyDalmevanActivity'");
    myDalmevanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openMyDalmevanActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCode, "method 'openQrCodeDialog'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openQrCodeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.xinYong, "method 'openCreditActivity'");
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openCreditActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanJi, "method 'openZjRecordActivity'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openZjRecordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiNeng, "method 'openMySkillActivity'");
    skillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openMySkillActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'openSettingActivity'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openSettingActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_news, "method 'openMessageActivity'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openMessageActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCrux, "method 'openCruxPeopleActivity'");
    cruxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.openCruxPeopleActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onCallPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onCallPhone();
      }
    });
  }

  @Override
  public void unbind() {
    MeActivity activity = this.activity;
    // The activity is copied to a local before the field is cleared, so a repeated unbind finds
    // null and throws instead of clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulls the activity's view fields so the activity stops referencing the layout's views.
    activity.ivHeadImg = null;
    activity.tvNickName = null;
    activity.tvPhone = null;
    activity.tvStatus = null;
    activity.tvBusyStatus = null;
    activity.ivRank = null;
    activity.tvDw = null;

    // Each listener is removed before its reference is dropped; the removed anonymous listener
    // captured the activity, so detaching it stops the view from keeping the activity reachable.
    headImgView.setOnClickListener(null);
    headImgView = null;
    busyStatusView.setOnClickListener(null);
    busyStatusView = null;
    myMoneyView.setOnClickListener(null);
    myMoneyView = null;
    myResumeView.setOnClickListener(null);
    myResumeView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myDalmevanView.setOnClickListener(null);
    myDalmevanView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    skillView.setOnClickListener(null);
    skillView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    cruxView.setOnClickListener(null);
    cruxView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
