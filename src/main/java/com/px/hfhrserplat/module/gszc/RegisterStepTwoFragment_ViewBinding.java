/*
 * Binds RegisterStepTwoFragment's four input rows and its next button with Butter Knife,
 * forwarding debounced taps to onNextClick. Only the button view is kept, because only it needs
 * its listener removed in unbind.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class RegisterStepTwoFragment_ViewBinding implements Unbinder {
    private RegisterStepTwoFragment target;

    private View nextView;

    public RegisterStepTwoFragment_ViewBinding(final RegisterStepTwoFragment target, View source) {
        this.target = target;
        //简单的绑定
        target.fvYcbz = Utils.findRequiredViewAsType(source, R.id.fvYcbz, "field 'fvYcbz'", HorizontalListItemView.class);
        // Each lookup throws if the id is missing or has the wrong type, so the layout must define
        // all four rows.
        target.fvHbswUserName = Utils.findRequiredViewAsType(source, R.id.fvHbswUserName, "field 'fvHbswUserName'", HorizontalListItemView.class);
        target.fvHbswPwd = Utils.findRequiredViewAsType(source, R.id.fvHbswPwd, "field 'fvHbswPwd'", HorizontalListItemView.class);
        target.fvHbswPhone = Utils.findRequiredViewAsType(source, R.id.fvHbswPhone, "field 'fvHbswPhone'", HorizontalListItemView.class);
        //点击事件方法的绑定
        View view;
        // The button has no fragment field; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStepTwoFragment target = this.target;
        // Guards against a second unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fvYcbz = null;
        target.fvHbswUserName = null;
        target.fvHbswPwd = null;
        target.fvHbswPhone = null;
        // Detaches the click listener so the released view no longer calls into the fragment.
        nextView.setOnClickListener(null);
        nextView = null;
    }

}
