/*
 * Binds MyTaskActivity's tabLayout and viewPager from the given view in the constructor and sets
 * them back to null in unbind; a missing or mistyped view makes the lookup fail.
 */
package com.px.hfhrserplat.feature.home.combat;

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
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
