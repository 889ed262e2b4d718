/*
 * Connects RegisterStepSevenFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also wires the next and finish
 * buttons to the fragment's click handlers through debouncing listeners. Those two buttons are
 * kept here as well, so unbind can detach their listeners and clear every field it set; unbind may
 * run only once per binding.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterStepSevenFragment_ViewBinding implements Unbinder {
    public RegisterStepSevenFragment fragment;

    public View tvNextView;
    public View tvFinishView;

    public RegisterStepSevenFragment_ViewBinding(RegisterStepSevenFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup fails with the quoted description if the id is missing or the view has
        // another type, so the layout must contain every one of these ids.
        fragment.receiveLayout = Utils.findRequiredViewAsType(source, R.id.receiveLayout, "field 'receiveLayout'", LinearLayout.class);
        fragment.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tvReceiveName, "field 'tvReceiveName'", TextView.class);
        fragment.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tvReceiveAddress, "field 'tvReceiveAddress'", TextView.class);
        View view =Utils.findRequiredView(source,R.id.tvNext,"field 'tvNext' and method 'onNextClick'") ;
        fragment.tvNext = Utils.castView(view,R.id.tvNext,"field 'tvNext'",TextView.class);
        // Kept so unbind can remove the listener from this same view without looking it up again.
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onNextClick();
            }
        });



        view =Utils.findRequiredView(source,R.id.tvFinish,"field 'tvFinish' and method 'onFinishClick'") ;
        fragment.tvFinish = Utils.castView(view,R.id.tvFinish,"field 'tvFinish'",TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onFinishClick();
            }
        });
        // tvTip is read from the view whose id is text2.
        fragment.tvTip = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterStepSevenFragment target = this.fragment;
        // A second call finds fragment already null and throws instead of clearing the fields
        // twice.
        if (this.fragment != null)
        {
            this.fragment = null;

            target.receiveLayout = null;
            target.tvReceiveName = null;
            target.tvReceiveAddress = null;
            target.tvNext = null;
            target.tvFinish = null;
            target.tvTip = null;

            tvNextView.setOnClickListener(null);
            tvNextView = null;

            tvFinishView.setOnClickListener(null);
            tvFinishView = null;

        }else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
