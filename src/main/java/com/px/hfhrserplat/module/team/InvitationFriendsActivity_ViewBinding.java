/*
 * Wires the friend invitation screen to its layout by storing its search field, list and refresh
 * layout on the activity and routing taps on the search icon to onSearch; unbind reverses both
 * steps.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvitationFriendsActivity_ViewBinding implements Unbinder {
    public InvitationFriendsActivity target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to the activity.
     */
    public View searchButton;

    public InvitationFriendsActivity_ViewBinding(InvitationFriendsActivity target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        searchButton = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearch'");
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap sends one search.
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        InvitationFriendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtSearch = null;
        target.rvList = null;
        target.refreshLayout = null;

        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
