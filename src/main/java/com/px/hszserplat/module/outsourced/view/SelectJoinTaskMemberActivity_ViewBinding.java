/*
 * Binds SelectJoinTaskMemberActivity's views from the inflated layout and routes taps on the
 * search icon to onSearchClick; unbind undoes both. The constructor fails if a required view is
 * missing, and unbind may run only once.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class SelectJoinTaskMemberActivity_ViewBinding implements Unbinder {
    public SelectJoinTaskMemberActivity activity;

    public View searchView;

    public SelectJoinTaskMemberActivity_ViewBinding(SelectJoinTaskMemberActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain all three of these views.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        activity.edtSearch = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.edtSearch, "field 'edtSearch'", EditText.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        searchView = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.ivSearch, "method 'onSearchClick'");
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // searches back to back.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectJoinTaskMemberActivity activity = this.activity;
        // A second unbind throws, because the first one cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.titleBar = null;
        activity.edtSearch = null;
        activity.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
