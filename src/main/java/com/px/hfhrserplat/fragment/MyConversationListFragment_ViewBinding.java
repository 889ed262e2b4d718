/*
 * Connects the tvAddFriend view to MyConversationListFragment.onAddFriend through a
 * DebouncingOnClickListener, and keeps the view so unbind can detach that listener. unbind must
 * run only once and throws IllegalStateException on a second call.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class MyConversationListFragment_ViewBinding implements Unbinder {
    public MyConversationListFragment target;

    public View addFriendView;

    public MyConversationListFragment_ViewBinding(MyConversationListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvAddFriend, "method 'onAddFriend'");
        addFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddFriend();
            }
        });
    }

    @Override
    public void unbind() {
        MyConversationListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared before the listener is removed.
        this.target = null;

        addFriendView.setOnClickListener(null);
        addFriendView = null;
    }
}
