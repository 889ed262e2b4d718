/*
 * Binds the title bar and container views from the inflated layout onto an AgentWebViewActivity,
 * and clears both fields again on unbind.
 */
package com.px.hfhrserplat.module.camp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AgentWebViewActivity_ViewBinding implements Unbinder {
    public AgentWebViewActivity target;

    public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgentWebViewActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.container = null;
    }
}
