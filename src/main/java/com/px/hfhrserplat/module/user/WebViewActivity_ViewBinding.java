/*
 * Binds the web screen's container and title bar to WebViewActivity's fields and clears them again
 * in unbind, which throws if called twice. The WebView is added in code and is not bound here.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Binding fails with the quoted description if rootLayout is missing or is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'container'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.titleBar = null;
  }
}
