/*
 * Looks up the four view fields of CruxPeopleRegisterActivity by id. It also attaches debouncing
 * click listeners that call onAddImg for ivAddImg and onCommit for btnCommit. The activity has no
 * fields for those two views, so they are kept here only so unbind can detach their listeners.
 * unbind clears the fields and listeners and throws if it is called again.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class CruxPeopleRegisterActivity_ViewBinding implements Unbinder {
  public CruxPeopleRegisterActivity target;

  public View addImgView;

  public View commitView;

  public CruxPeopleRegisterActivity_ViewBinding(final CruxPeopleRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ivAddImg, "method 'onAddImg'");
    addImgView = view;
    // Debouncing drops a tap that arrives while another is being handled, so the gallery is not
    // opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
    commitView = view;
    // The same debouncing here keeps a double tap from starting two uploads and two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    CruxPeopleRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.titleBar = null;
    target.ivImg = null;
    target.addLayout = null;
    target.recyclerView = null;

    addImgView.setOnClickListener(null);
    addImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
