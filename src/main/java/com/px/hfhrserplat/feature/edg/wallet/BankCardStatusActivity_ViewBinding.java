/*
 * Binds the three view fields of BankCardStatusActivity by id and clears them in unbind. No click
 * listeners are set here; the tvCommit handler is attached by the activity itself.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class BankCardStatusActivity_ViewBinding implements Unbinder {
  public BankCardStatusActivity target;

  public BankCardStatusActivity_ViewBinding(BankCardStatusActivity target, View source) {
    this.target = target;

    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.ivAuditStatus, "field 'ivAuditStatus'", ImageView.class);
    target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running again.
    this.target = null;

    target.ivBankImg = null;
    target.ivAuditStatus = null;
    target.tvAuditOpinion = null;
  }
}
