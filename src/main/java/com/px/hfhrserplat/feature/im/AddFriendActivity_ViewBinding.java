/*
 * Connects AddFriendActivity to its inflated layout. The constructor looks up three required
 * views, writes them into the activity's fields, and puts a debouncing click listener on ivSearch
 * that calls searchFriend. unbind undoes this: it nulls the fields and removes the listener.
 */
package com.px.hfhrserplat.feature.im;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
    public AddFriendActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    public View ivSearchView;

    public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing from source or the view is of another
        // type.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoUser = Utils.findRequiredViewAsType(source, R.id.tvNoUser, "field 'tvNoUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'searchFriend'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchFriend();
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the exception above.
        this.target = null;

        target.edtSearch = null;
        target.recyclerView = null;
        target.tvNoUser = null;

        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
