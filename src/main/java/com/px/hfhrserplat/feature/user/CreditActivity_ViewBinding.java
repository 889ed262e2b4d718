/*
 * Finds each of the credit screen's eight views by id in source and assigns it to the matching
 * field on the activity. findRequiredViewAsType fails if a view is absent or has the wrong type.
 * unbind clears the same eight fields and drops its reference to the activity. There are no click
 * listeners to detach. A second unbind call throws because target is already null.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CircleProgress;

public class CreditActivity_ViewBinding implements Unbinder {
  public CreditActivity target;

  public CreditActivity_ViewBinding(CreditActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", CircleProgress.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tvCreditLevel, "field 'tvCreditLevel'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tvLeader, "field 'tvLeader'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditActivity target = this.target;
    // Guards against unbinding twice. The local copy lets the fields still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.circleProgressBar = null;
    target.tvScore = null;
    target.tvUpdateTime = null;
    target.tvCreditLevel = null;
    target.tvLeader = null;
  }
}
