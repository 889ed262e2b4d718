/*
 * Binds the title bar, tab layout and pager for TeamLeaderActivity and nulls them in unbind. No
 * clicks are wired here, because tab selection is set up in the activity's own setupTabs.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class TeamLeaderActivity_ViewBinding implements Unbinder {
    public TeamLeaderActivity activity;

    public TeamLeaderActivity_ViewBinding(TeamLeaderActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws on a missing or mistyped view, so the layout must hold all
        // three ids.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        activity.commonTabLayout = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeamLeaderActivity activity = this.activity;
        // Only one unbind is allowed; a repeat call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.titleBar = null;
        activity.commonTabLayout = null;
        activity.mViewPager = null;
    }
}
