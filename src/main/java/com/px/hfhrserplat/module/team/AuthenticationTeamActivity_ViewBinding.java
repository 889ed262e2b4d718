/*
 * Wires AuthenticationTeamActivity to its layout for Butter Knife. The constructor looks up the
 * title bar and both preview images into the activity's fields, then attaches debouncing click
 * listeners that call onSelectCompanyImg, onSelectBankImg and onCommit. unbind clears the target
 * first, so a repeat call throws, then nulls the fields and detaches all three listeners.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthenticationTeamActivity_ViewBinding implements Unbinder {
  public AuthenticationTeamActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  public View viewAddCompanyImg;

  public View viewAddBankImg;

  public View viewCommit;

  public AuthenticationTeamActivity_ViewBinding(final AuthenticationTeamActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivZzImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZzImg'", ImageView.class);
    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onSelectCompanyImg'");
    viewAddCompanyImg = view;
    // Debouncing ignores a repeat click before the main thread's next pass, so a single tap opens
    // only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCompanyImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onSelectBankImg'");
    viewAddBankImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectBankImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivZzImg = null;
    target.ivBankImg = null;

    viewAddCompanyImg.setOnClickListener(null);
    viewAddCompanyImg = null;
    viewAddBankImg.setOnClickListener(null);
    viewAddBankImg = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
