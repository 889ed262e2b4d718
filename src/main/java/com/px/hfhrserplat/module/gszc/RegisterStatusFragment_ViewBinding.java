/*
 * Wires RegisterStatusFragment's five view fields and its two click handlers to a layout, and
 * undoes this in unbind. Views with a click method are found with findRequiredView, then cast.
 * They are kept in ivCompanyImgView and tvNextView so their listeners can be removed. Plain fields
 * are found and typed in one call. unbind clears the fragment reference first, so a second call
 * throws.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterStatusFragment_ViewBinding implements Unbinder {
    public RegisterStatusFragment fragment;
    public View ivCompanyImgView;
    public View tvNextView;

    public RegisterStatusFragment_ViewBinding(RegisterStatusFragment fragment, View source) {
        this.fragment = fragment;
        // The lookup throws when the id is missing from the layout, and the description names both
        // the field and the method for that error.
        View view = Utils.findRequiredView(source, R.id.ivCompanyImg, "field 'ivCompanyImg' and method 'onCompanyImgClick'");
        fragment.ivCompanyImg = Utils.castView(view, R.id.ivCompanyImg, "field 'ivCompanyImg'", ImageView.class);
        ivCompanyImgView = view;
        // Debounced so a quick double tap opens only one image viewer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCompanyImgClick();
            }
        });
        fragment.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.ivStatusImg, "field 'ivStatusImg'", ImageView.class);
        fragment.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        fragment.tvTipText = Utils.findRequiredViewAsType(source, R.id.tvTipText, "field 'tvTipText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNextClick'");
        fragment.tvNext = Utils.castView(view2, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view2;
        // The same debounce on the next button means one tap pushes one RegisterStepThreeFragment.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStatusFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fragment reference first makes any later unbind fail at the check above.
        this.fragment = null;
        fragment.ivCompanyImg = null;
        fragment.ivStatusImg = null;
        fragment.tvStatus = null;
        fragment.tvTipText = null;
        fragment.tvNext = null;

        // Listeners are removed so the anonymous classes no longer hold the fragment.
        ivCompanyImgView.setOnClickListener(null);
        ivCompanyImgView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
