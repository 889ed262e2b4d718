/*
 * Looks up each view of CheckCruxPeopleActivity by id in the source view and stores it in the
 * matching public field. It also routes taps on btnSure to updateCrux. If a required id is missing
 * or has the wrong type, the lookup fails with an error that names the field. unbind undoes all of
 * this and may run only once, because it clears target before releasing the views.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class CheckCruxPeopleActivity_ViewBinding implements Unbinder {
  public CheckCruxPeopleActivity target;

  /**
   * Kept so that unbind can detach the click listener even after the activity's btnSure field has
   * been set to null.
   */
  public View btnSureView;

  public CheckCruxPeopleActivity_ViewBinding(final CheckCruxPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvShTime = Utils.findRequiredViewAsType(source, R.id.tvShTime, "field 'tvShTime'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'updateCrux'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener drops a tap that arrives while another tap is still being handled,
    // so a fast double tap does not start the register page twice.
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
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.ivStatus = null;
    target.tvContent = null;
    target.tvApplyTime = null;
    target.tvShTime = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
