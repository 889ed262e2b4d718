/*
 * Wires AuthEdgActivity's views and click handlers by hand. titleBar, ivZzImg and ivBankImg are
 * looked up and stored on the activity. ivAddZZ, ivAddBank and btnCommit get debouncing listeners
 * that call the two image pickers and onCommit. unbind detaches those listeners and clears every
 * reference.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthEdgActivity_ViewBinding implements Unbinder {
  public AuthEdgActivity target;

  public View companyImgView;

  public View bankImgView;

  public View commitView;

  /**
   * The three clickable views are used only as click sources, so they are held here rather than on
   * the activity, and unbind can detach them later.
   */
  public AuthEdgActivity_ViewBinding(final AuthEdgActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivZzImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZzImg'", ImageView.class);
    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    // A missing id makes findRequiredView fail with an error that quotes this description.
    view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onAddCompanyImg'");
    companyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCompanyImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onAddBankImg'");
    bankImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBankImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    AuthEdgActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivZzImg = null;
    target.ivBankImg = null;

    // Listeners are removed first so the views no longer call into the activity.
    companyImgView.setOnClickListener(null);
    companyImgView = null;
    bankImgView.setOnClickListener(null);
    bankImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
