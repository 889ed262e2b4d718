/*
 * ButterKnife binding for BankCardStatusActivity. The constructor looks up each required view in
 * source, fills the activity's four view fields, and attaches debounced click listeners that send
 * taps on the card image to onImageClick and taps on the resubmit button to onCommitClick. It
 * keeps those two clickable views so that unbind can detach their listeners. unbind clears the
 * activity's fields and can run only once.
 */
package com.px.hfhrserplat.module.edg.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class BankCardStatusActivity_ViewBinding implements Unbinder {
  public BankCardStatusActivity target;

  public View bankImgView;

  public View commitView;

  public BankCardStatusActivity_ViewBinding(final BankCardStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id; the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ivBankImg, "field 'ivBankImg' and method 'onImageClick'");
    target.ivBankImg = Utils.castView(view, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    bankImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.ivAuditStatus, "field 'ivAuditStatus'", ImageView.class);
    target.tvDsh = Utils.findRequiredViewAsType(source, R.id.tvDsh, "field 'tvDsh'", TextView.class);
    target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
    // tvCommit has no field on the activity, only a click method, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardStatusActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankImg = null;
    target.ivAuditStatus = null;
    target.tvDsh = null;
    target.tvAuditOpinion = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    bankImgView.setOnClickListener(null);
    bankImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
