/*
 * Binds the first password-reset screen's views to the activity's fields and sends clicks on four
 * views to its single onViewClicked(View) handler. Each clickable view is also kept in its own
 * field, so unbind can remove its listener. unbind clears the activity fields and those listeners,
 * and throws if it is called a second time.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ResetPassworldOneActivity_ViewBinding implements Unbinder {
  public ResetPassworldOneActivity target;

  public View viewRlRemove;

  public View viewTvGetCode;

  public View viewBtSure;

  public View viewTvHelp;

  public ResetPassworldOneActivity_ViewBinding(final ResetPassworldOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_remove, "field 'rlRemove' and method 'onViewClicked'");
    target.rlRemove = Utils.castView(view, R.id.rl_remove, "field 'rlRemove'", RelativeLayout.class);
    viewRlRemove = view;
    // Every listener passes the clicked view v on, and onViewClicked picks its branch from
    // v.getId(), so rl_remove, tv_get_code, bt_sure and tv_help each reach their own case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etCode, tvMessage and etPhoneNum are only looked up and type-checked, because the activity
    // reads or writes them but takes no clicks from them.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Debouncing stops a fast double tap on get-code from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassworldOneActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the views from being released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRemove = null;
    target.etCode = null;
    target.tvMessage = null;
    target.tvGetCode = null;
    target.etPhoneNum = null;

    // Removing the listeners drops their reference to the activity they captured.
    viewRlRemove.setOnClickListener(null);
    viewRlRemove = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
  }
}
