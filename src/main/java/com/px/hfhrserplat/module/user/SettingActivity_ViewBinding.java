/*
 * Binds the settings layout to SettingActivity. The about and clear-cache rows are looked up, cast
 * to HorizontalListItemView and stored on the activity. Those two rows and seven more views each
 * get a click listener that passes the clicked view to the single onViewClicked handler, which
 * switches on its id. Each clickable view is kept in a field here so unbind can strip its
 * listener. unbind works once; a second call throws.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * There is one field per clickable view, nine in all. They exist only so unbind can reach the
   * views, since the activity holds fields for just two of them.
   */
  public View viewAboutLayout;

  public View viewClearLayout;

  public View viewFeedbackLayout;

  public View viewPersonalLayout;

  public View viewSafeLayout;

  public View viewBtnExitLogin;

  public View viewOperationLayout;

  public View viewOperationVideoLayout;

  public View viewContractLayout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so all nine ids
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onViewClicked'");
    // castView also checks the type and fails if the view is not a HorizontalListItemView.
    target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", HorizontalListItemView.class);
    viewAboutLayout = view;
    // Debouncing drops a quick second tap, so a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is passed on so onViewClicked can tell the rows apart by id; all nine
        // listeners call this same method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearLayout, "field 'clearLayout' and method 'onViewClicked'");
    target.clearLayout = Utils.castView(view, R.id.clearLayout, "field 'clearLayout'", HorizontalListItemView.class);
    viewClearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views bind only to the method, so SettingActivity holds no field for them.
    view = Utils.findRequiredView(source, R.id.personalLayout, "method 'onViewClicked'");
    viewPersonalLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.safeLayout, "method 'onViewClicked'");
    viewSafeLayout = view;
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
    // The target is nulled right after the check, so a repeat unbind fails fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only aboutLayout and clearLayout were assigned on the activity, so only those two are
    // cleared there.
    target.aboutLayout = null;
    target.clearLayout = null;

    // Removing each listener releases its captured reference to the activity.
    viewAboutLayout.setOnClickListener(null);
    viewAboutLayout = null;
    viewClearLayout.setOnClickListener(null);
    viewClearLayout = null;
    viewPersonalLayout.setOnClickListener(null);
    viewPersonalLayout = null;
    viewSafeLayout.setOnClickListener(null);
    viewSafeLayout = null;
    viewFeedbackLayout.setOnClickListener(null);
    viewFeedbackLayout = null;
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
