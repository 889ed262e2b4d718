/*
 * Binds the settings screen's four display fields and connects nine clickable rows to
 * SettingActivity.onViewClicked. Each row gets the same debounced anonymous listener, which passes
 * the clicked view on so the activity can switch on its id. Each clickable row is stored in its
 * own view field, so unbind can remove its listener later. unbind clears the activity's fields and
 * all nine listeners, and throws if the bindings were already cleared.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View viewRlPersonal;

  public View viewSafeLayout;

  public View viewFeedbackLayout;

  public View viewAboutLayout;

  public View viewClearLayout;

  public View viewBtnExitLogin;

  public View viewOperationLayout;

  public View viewOperationVideoLayout;

  public View viewContractLayout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These three text views only show values set in initView, so they are type-checked and stored
    // without listeners. A missing id or a view of another type stops binding with an exception
    // that names the field.
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.textAbout, "field 'tvAbout'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    // rl_personal is both a stored field and a click source, so the view found here is cast into
    // rlPersonal and also kept in viewRlPersonal.
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = Utils.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    viewRlPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each row is only a click source. The activity keeps no field for it, so
    // viewSafeLayout and the fields after it are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.safeLayout, "method 'onViewClicked'");
    viewSafeLayout = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap on
    // a row opens its screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLayout, "method 'onViewClicked'");
    viewFeedbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "method 'onViewClicked'");
    viewAboutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearLayout, "method 'onViewClicked'");
    viewClearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The debounced listener means a double tap on log out opens only one confirmation dialog.
    view = Utils.findRequiredView(source, R.id.btnExitLogin, "method 'onViewClicked'");
    viewBtnExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operationLayout, "method 'onViewClicked'");
    viewOperationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operationVideoLayout, "method 'onViewClicked'");
    viewOperationVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A row added to the activity's @OnClick list only becomes clickable when it has a matching
    // lookup, listener and view field here, plus a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.contractLayout, "method 'onViewClicked'");
    viewContractLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.tvVersion = null;
    target.tvCacheSize = null;
    target.rlPersonal = null;

    // Each listener captured the activity, so clearing them stops the views from holding it after
    // unbind.
    viewRlPersonal.setOnClickListener(null);
    viewRlPersonal = null;
    viewSafeLayout.setOnClickListener(null);
    viewSafeLayout = null;
    viewFeedbackLayout.setOnClickListener(null);
    viewFeedbackLayout = null;
    viewAboutLayout.setOnClickListener(null);
    viewAboutLayout = null;
    viewClearLayout.setOnClickListener(null);
    viewClearLayout = null;
    viewBtnExitLogin.setOnClickListener(null);
    viewBtnExitLogin = null;
    viewOperationLayout.setOnClickListener(null);
    viewOperationLayout = null;
    viewOperationVideoLayout.setOnClickListener(null);
    viewOperationVideoLayout = null;
    viewContractLayout.setOnClickListener(null);
    viewContractLayout = null;
  }
}
