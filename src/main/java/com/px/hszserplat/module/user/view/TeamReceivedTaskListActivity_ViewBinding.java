/*
 * Links TeamReceivedTaskListActivity's tab layout and view pager fields to views in the given root
 * view, and sets both back to null when unbind is called, following ButterKnife's Unbinder
 * contract.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class TeamReceivedTaskListActivity_ViewBinding implements Unbinder {
    public TeamReceivedTaskListActivity target;

    public TeamReceivedTaskListActivity_ViewBinding(TeamReceivedTaskListActivity target, View source) {
        this.target = target;

        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeamReceivedTaskListActivity target = this.target;
        // Unbinding twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.mViewPager = null;

    }
}
