/*
 * Wires an AuthenticationResultActivity to its layout: the constructor looks up each required view
 * by id in the source view, casts it and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's onClick, onCompanyImageClick and
 * onCompanyBankClick. The three clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. unbind is meant to run once after construction; it
 * clears the activity's view fields and listeners, and a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  public AuthenticationResultActivity target;

  /**
   * Held only so unbind can remove the listener; the same view is also stored in target.btSure.
   */
  public View btSureView;

  public View ivCompanyView;

  public View ivBankView;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.ivAuditStatus, "field 'ivAuditStatus'", ImageView.class);
    target.tvDsh = Utils.findRequiredViewAsType(source, R.id.tvDsh, "field 'tvDsh'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    View view;
    // The view is fetched once as a plain View so it can both be cast into the field and keep a
    // listener reference; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onClick'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", TextView.class);
    btSureView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap calls
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", ConstraintLayout.class);
    // imgLayout is bound as a plain View with no type cast.
    target.imgLayout = Utils.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'");
    view = Utils.findRequiredView(source, R.id.ivCompany, "field 'ivCompany' and method 'onCompanyImageClick'");
    target.ivCompany = Utils.castView(view, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    ivCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBank, "field 'ivBank' and method 'onCompanyBankClick'");
    target.ivBank = Utils.castView(view, R.id.ivBank, "field 'ivBank'", ImageView.class);
    ivBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyBankClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of clearing a detached activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAuditStatus = null;
    target.tvDsh = null;
    target.tvAccountName = null;
    target.tvNumber = null;
    target.tvBankName = null;
    target.tvContent = null;
    target.ivStatus = null;
    target.btSure = null;
    target.statusLayout = null;
    target.imgLayout = null;
    target.ivCompany = null;
    target.ivBank = null;

    // Listeners are cleared through the views held here, since the activity's own references were
    // just nulled.
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
    ivBankView.setOnClickListener(null);
    ivBankView = null;
  }
}
