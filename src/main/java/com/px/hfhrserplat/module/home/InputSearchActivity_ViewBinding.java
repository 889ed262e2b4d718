/*
 * Assigns InputSearchActivity's title bar, input field and list to the views with matching ids
 * under source, and unbind nulls them again; unbind throws if it is called after target has been
 * cleared.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class InputSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also serves as the already-unbound flag.
   */
  public InputSearchActivity target;

  public InputSearchActivity_ViewBinding(InputSearchActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InputSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtContent = null;
    target.recyclerView = null;
  }
}
