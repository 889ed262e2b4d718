/*
 * Binds CheckCruxPeopleActivity's six views from its layout and sends clicks on btnReApply to
 * updateCrux. The button is stored twice, in the activity's btnReApply and in this class's
 * viewReApply. That second copy lets unbind detach the listener after the activity's fields are
 * cleared.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class CheckCruxPeopleActivity_ViewBinding implements Unbinder {
  public CheckCruxPeopleActivity target;

  public View viewReApply;

  public CheckCruxPeopleActivity_ViewBinding(final CheckCruxPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvApplyResult = Utils.findRequiredViewAsType(source, R.id.tvApplyResult, "field 'tvApplyResult'", TextView.class);
    target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
    // Looked up once and used both for the field and for the listener; the description names both
    // uses and goes into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnReApply, "field 'btnReApply' and method 'updateCrux'");
    target.btnReApply = Utils.castView(view, R.id.btnReApply, "field 'btnReApply'", TextView.class);
    viewReApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateCrux();
      }
    });
  }

  @Override
  public void unbind() {
    CheckCruxPeopleActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvApplyTime = null;
    target.tvApplyResult = null;
    target.tvAuditOpinion = null;
    target.btnReApply = null;

    // viewReApply still holds the button after target.btnReApply is nulled, so the listener and
    // the activity it captured can be released.
    viewReApply.setOnClickListener(null);
    viewReApply = null;
  }
}
