/*
 * Binds the task screen's tab strip and pager from the layout onto the activity by id, and unbind
 * drops those references again.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class MyTaskActivity_ViewBinding implements Unbinder {
    public MyTaskActivity target;

    public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyTaskActivity target = this.target;
        // Calling unbind twice throws instead of nulling fields on a binding that is already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
