/*
 * Looks up the title bar and the container that hosts the web view, assigns them to the activity,
 * and sets them to null on unbind. A second unbind throws because target is cleared first.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class CustomWebViewActivity_ViewBinding implements Unbinder {
	public CustomWebViewActivity target;

	/**
	 * The container must be a LinearLayout, because the activity attaches AgentWeb to it using
	 * LinearLayout.LayoutParams.
	 */
	public CustomWebViewActivity_ViewBinding(CustomWebViewActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		CustomWebViewActivity target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.container = null;
	}
}
