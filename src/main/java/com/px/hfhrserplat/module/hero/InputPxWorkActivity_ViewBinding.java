package com.px.hfhrserplat.module.hero;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Binds the title bar and editor; both ids are required in the layout.
 */
public class InputPxWorkActivity_ViewBinding implements Unbinder {
  public InputPxWorkActivity target;

  public InputPxWorkActivity_ViewBinding(InputPxWorkActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    InputPxWorkActivity target = this.target;
    // unbind may run only once; a second call throws before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtContent = null;
  }
}
