/*
 * Binds MyContractActivity's recyclerView from the layout and clears it on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class MyContractActivity_ViewBinding implements Unbinder {
    public MyContractActivity target;

    public MyContractActivity_ViewBinding(MyContractActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        MyContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before its field, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.recyclerView = null;

    }
}
