/*
 * Binds the list activity's title bar and RecyclerView and clears them in unbind; no click
 * listeners are set here, because the activity attaches its own to the title bar and the adapter.
 * A second unbind throws.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AddressListActivity_ViewBinding implements Unbinder {
    public AddressListActivity target;
    
    public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
        this.target = target;
        
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }
    
    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind throw at the null check.
        this.target = null;
        
        target.recyclerView = null;
        target.titleBar = null;
    }
}
