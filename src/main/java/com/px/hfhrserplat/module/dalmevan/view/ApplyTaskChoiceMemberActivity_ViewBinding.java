/*
 * Binds the title bar and recycler view of ApplyTaskChoiceMemberActivity from the source view into
 * its public fields, and unbind clears them again.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class ApplyTaskChoiceMemberActivity_ViewBinding implements Unbinder {
    public ApplyTaskChoiceMemberActivity target;

    public ApplyTaskChoiceMemberActivity_ViewBinding(ApplyTaskChoiceMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field from the description string.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApplyTaskChoiceMemberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call throw instead of clearing twice.
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
    }
}
