/*
 * Finds WorkTypeAuditActivity's required views in the given source, assigns them to its fields,
 * and sends ivZZImg clicks to onShowBigImager and tvReCommit clicks to onCommitClick. The
 * constructor throws if any id is missing from the layout. unbind clears the fields and both
 * listeners and throws if it is called a second time.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class WorkTypeAuditActivity_ViewBinding implements Unbinder {
  public WorkTypeAuditActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  public View ivZZImgView;

  /**
   * tvReCommit has no field in the activity. This reference exists only so unbind can remove its
   * listener.
   */
  public View tvReCommitView;

  public WorkTypeAuditActivity_ViewBinding(final WorkTypeAuditActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivZZImg, "field 'ivZZImg' and method 'onShowBigImager'");
    target.ivZZImg = Utils.castView(view, R.id.ivZZImg, "field 'ivZZImg'", ImageView.class);
    ivZZImgView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowBigImager();
      }
    });
    target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.ivStatusImg, "field 'ivStatusImg'", ImageView.class);
    // The view is looked up only to attach the click. It is not cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tvReCommit, "method 'onCommitClick'");
    tvReCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkTypeAuditActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAuditOpinion = null;
    target.tvStatus = null;
    target.ivZZImg = null;
    target.ivStatusImg = null;

    // Removing both listeners stops clicks from reaching the activity after unbind.
    ivZZImgView.setOnClickListener(null);
    ivZZImgView = null;
    tvReCommitView.setOnClickListener(null);
    tvReCommitView = null;
  }
}
