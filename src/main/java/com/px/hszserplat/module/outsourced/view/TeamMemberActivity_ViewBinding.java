/*
 * Looks up TeamMemberActivity's tab layout and ViewPager by id and assigns them to its fields.
 * unbind clears both fields and may run only once.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class TeamMemberActivity_ViewBinding implements Unbinder {
    public TeamMemberActivity target;

    public TeamMemberActivity_ViewBinding(TeamMemberActivity target, View source) {
        this.target = target;

        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeamMemberActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled by the first call.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.mViewPager = null;
    }
}
