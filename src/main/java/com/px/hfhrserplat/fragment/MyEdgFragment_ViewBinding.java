/*
 * Connects a MyEdgFragment to its inflated view by looking up the tab bar by id and assigning it
 * to the fragment. unbind drops both references and may run only once.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

/**
 * <p>
 * 我的战队 ViewBinding
 * </p> 
 */
public class MyEdgFragment_ViewBinding implements Unbinder {

    public MyEdgFragment target;

    public MyEdgFragment_ViewBinding(MyEdgFragment target, View source) {
        this.target = target;
        // Throws if the view has no tabLayout child of type TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        MyEdgFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayout = null;
    }

}
