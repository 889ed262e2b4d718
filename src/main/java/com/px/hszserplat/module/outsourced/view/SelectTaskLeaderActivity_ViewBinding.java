/*
 * Binds the three views that SelectTaskLeaderActivity declares with BindView and clears them in
 * unbind. No click is wired here; the leader screen hides the search icon and handles taps through
 * its adapter and title bar.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class SelectTaskLeaderActivity_ViewBinding implements Unbinder {
    public SelectTaskLeaderActivity activity;

    public SelectTaskLeaderActivity_ViewBinding(SelectTaskLeaderActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws if the layout lacks the id or the view there has a different type.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        activity.edtSearch = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.edtSearch, "field 'edtSearch'", EditText.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectTaskLeaderActivity activity = this.activity;
        // unbind may run only once; a second call throws because the reference is already null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.titleBar = null;
        activity.edtSearch = null;
        activity.recyclerView = null;
    }
}
