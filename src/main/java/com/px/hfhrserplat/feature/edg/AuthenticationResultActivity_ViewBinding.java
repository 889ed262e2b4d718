/*
 * Binds the authentication result screen's views into the fields of AuthenticationResultActivity
 * and routes the two buttons' clicks to its onClick and onSignContract methods. The constructor
 * does all lookups against the given source view, and unbind later nulls those same fields and
 * detaches both listeners. The target reference doubles as a flag: once unbind clears it, a second
 * unbind throws.
 */
package com.px.hfhrserplat.feature.edg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to know whether the bindings are
   * still live.
   */
  public AuthenticationResultActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same object is also stored
   * in target.btSure.
   */
  public View btSureView;

  public View btSignView;

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws if the layout lacks the id or the view has another
    // type, so every listed id must exist in the inflated layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // The description names both the field and the method, so a missing btSure is reported against
    // both uses; the view is looked up once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onClick'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
    btSureView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSign, "field 'btSign' and method 'onSignContract'");
    target.btSign = Utils.castView(view, R.id.btSign, "field 'btSign'", Button.class);
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignContract();
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", ConstraintLayout.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; nulling it
    // first makes a repeated unbind fail fast instead of running twice.
    AuthenticationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAccountName = null;
    target.tvNumber = null;
    target.tvBankName = null;
    target.tvContent = null;
    target.ivStatus = null;
    target.btSure = null;
    target.btSign = null;
    target.statusLayout = null;
    target.imgLayout = null;
    target.ivCompany = null;
    target.ivBank = null;

    // The anonymous listeners hold a reference to target, so removing them lets the activity be
    // released along with the cleared fields.
    btSureView.setOnClickListener(null);
    btSureView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
  }
}
