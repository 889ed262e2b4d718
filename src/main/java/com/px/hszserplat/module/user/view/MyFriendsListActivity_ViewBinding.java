/*
 * Wires MyFriendsListActivity's three view fields and its add-friend click to the inflated layout,
 * and undoes both on unbind.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFriendsListActivity_ViewBinding implements Unbinder {
    public MyFriendsListActivity target;

    /**
     * Kept so unbind can detach the click listener set on it.
     */
    public View addFriendView;

    public MyFriendsListActivity_ViewBinding(MyFriendsListActivity target, View source) {
        this.target = target;

        // Every lookup is required, so a missing view or one of the wrong type fails the binding
        // instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                com.px.hfhrserplat.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source,
                com.px.hfhrserplat.R.id.edtSearch, "field 'edtSearch'", EditText.class);
        addFriendView = Utils.findRequiredView(source,
                com.px.hfhrserplat.R.id.tvAddFriend, "method 'onAddFriendClick'");
        // The debouncing listener drops rapid repeat clicks before calling onAddFriendClick.
        addFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddFriendClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyFriendsListActivity target = this.target;
        // Throws on a second unbind, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.edtSearch = null;

        // Detaching the listener stops the view from calling back into a screen whose fields are
        // already cleared.
        addFriendView.setOnClickListener(null);
        addFriendView = null;
    }
}
