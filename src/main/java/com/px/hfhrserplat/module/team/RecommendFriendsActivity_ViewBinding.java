/*
 * Wires the recommend-friends screen to its layout. The constructor stores the search field, list,
 * refresh layout and title bar on the activity by id and sends taps on the search icon to
 * onSearch, and unbind undoes all of it.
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
import com.szld.titlebar.widget.TitleBar;

public class RecommendFriendsActivity_ViewBinding implements Unbinder {
    public RecommendFriendsActivity target;

    /**
     * Held so unbind can remove the listener that refers back to the activity.
     */
    public View searchButton;

    public RecommendFriendsActivity_ViewBinding(RecommendFriendsActivity target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The title bar is bound here because initData changes its centre text according to
        // source.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);

        searchButton = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearch'");
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendFriendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtSearch = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.titleBar = null;

        // The listener is removed before the reference is dropped, so the view no longer points at
        // the activity.
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
