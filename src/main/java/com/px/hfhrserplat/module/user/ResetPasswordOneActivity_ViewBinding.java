/*
 * Binds ResetPasswordOneActivity's views and click handlers. The constructor finds each required
 * view, assigns the five view fields, and attaches debouncing listeners to four views that call
 * onClearClicked, onGetCodeClicked, onHelpClicked and onNextClicked. The four View fields keep
 * those clickable views so unbind can detach their listeners; tv_help and bt_sure have no field in
 * the activity. unbind nulls everything and throws if called a second time.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResetPasswordOneActivity_ViewBinding implements Unbinder {
  public ResetPasswordOneActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener.
   */
  public View rlRemoveView;
  public View tvGetCodeView;
  public View helpView;
  public View nextView;

  public ResetPasswordOneActivity_ViewBinding(ResetPasswordOneActivity target, View source) {
    this.target = target;

    View view;
    // rl_remove is both a field and a click target, so it is found once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_remove, "field 'rlRemove' and method 'onClearClicked'");
    target.rlRemove = Utils.castView(view, R.id.rl_remove, "field 'rlRemove'", RelativeLayout.class);
    rlRemoveView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClicked();
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onHelpClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    // bt_sure is bound only for its click; onNextClicked takes no argument, so the tapped view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onNextClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRemove = null;
    target.etCode = null;
    target.tvMessage = null;
    target.tvGetCode = null;
    target.etPhoneNum = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the cleared activity.
    rlRemoveView.setOnClickListener(null);
    rlRemoveView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
