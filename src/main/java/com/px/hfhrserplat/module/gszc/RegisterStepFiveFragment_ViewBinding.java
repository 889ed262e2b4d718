/*
 * Binds RegisterStepFiveFragment's five view fields and its four click handlers to a layout, and
 * removes them again in unbind. fvCategoryTwo and fvCategoryThree are both fields and click
 * targets, so they are found, cast and stored. tvSelectBusiness and tvNext are click targets only
 * and are kept just in selectBusinessView and nextView. Each click goes through
 * DebouncingOnClickListener to the matching handler. unbind can run once: it nulls the fields,
 * detaches the four listeners, and throws on a second call.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class RegisterStepFiveFragment_ViewBinding implements Unbinder {
    public RegisterStepFiveFragment fragment;
    public View fvCategoryTwoView;
    public View fvCategoryThreeView;
    public View selectBusinessView;
    public View nextView;

    public RegisterStepFiveFragment_ViewBinding(RegisterStepFiveFragment fragment, View source) {
        this.fragment = fragment;
        // fvCategory and fvCategoryOne get no listener in this binding, so tapping the first two
        // levels does nothing.
        fragment.fvCategory = Utils.findRequiredViewAsType(source, R.id.fvCategory, "field 'fvCategory'", HorizontalListItemView.class);
        fragment.fvCategoryOne = Utils.findRequiredViewAsType(source, R.id.fvCategoryOne, "field 'fvCategoryOne'", HorizontalListItemView.class);
        // Found first and then cast, so that the same view can be stored for detaching its
        // listener in unbind.
        View view = Utils.findRequiredView(source, R.id.fvCategoryTwo, "field 'fvCategoryTwo' and method 'onCategoryTwoClick'");
        fragment.fvCategoryTwo = Utils.castView(view, R.id.fvCategoryTwo, "field 'fvCategoryTwo'", HorizontalListItemView.class);
        fvCategoryTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCategoryTwoClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.fvCategoryThree, "field 'fvCategoryThree' and method 'onCategoryThreeClick'");
        fragment.fvCategoryThree = Utils.castView(view2, R.id.fvCategoryThree, "field 'fvCategoryThree'", HorizontalListItemView.class);
        fvCategoryThreeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCategoryThreeClick();
            }
        });
        fragment.tvShowBusiness = Utils.findRequiredViewAsType(source, R.id.tvShowBusiness, "field 'tvShowBusiness'", TextView.class);
        // The description names only the method, because the fragment has no field for
        // tvSelectBusiness.
        View view3 = Utils.findRequiredView(source, R.id.tvSelectBusiness, "method 'onBusinessScopeClick'");
        selectBusinessView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBusinessScopeClick();
            }
        });
        // tvNext likewise has no field; its view is held only here so the listener can be removed
        // in unbind.
        View view4 = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
        nextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStepFiveFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind fails at the check above instead of running the
        // clean-up twice.
        this.fragment = null;
        fragment.fvCategory = null;
        fragment.fvCategoryOne = null;
        fragment.fvCategoryTwo = null;
        fragment.fvCategoryThree = null;
        fragment.tvShowBusiness = null;

        // Each stored view loses its listener, so none of the anonymous listeners keeps the
        // fragment.
        fvCategoryTwoView.setOnClickListener(null);
        fvCategoryTwoView = null;
        fvCategoryThreeView.setOnClickListener(null);
        fvCategoryThreeView = null;
        selectBusinessView.setOnClickListener(null);
        selectBusinessView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
