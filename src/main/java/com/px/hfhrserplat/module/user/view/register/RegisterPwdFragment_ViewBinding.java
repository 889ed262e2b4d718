/*
 * Connects RegisterPwdFragment to its layout. It fills both password fields and routes taps on the
 * next button to onNextStepClick, and unbind clears the fields and that listener again.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.PwdEditTextView;

public class RegisterPwdFragment_ViewBinding implements Unbinder {

    public RegisterPwdFragment target;
    public View nextStepView;

    public RegisterPwdFragment_ViewBinding(RegisterPwdFragment target, View source) {
        this.target = target;

        // The lookups are required, so the layout must hold both ids as PwdEditTextView.
        target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edtNewPwd, "field 'edtNewPwd'", PwdEditTextView.class);
        target.edtNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.edtNewPwdTwo, "field 'edtNewPwdTwo'", PwdEditTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onNextStepClick'");

        nextStepView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStepClick();
            }
        });

    }

    @Override
    public void unbind() {
        RegisterPwdFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtNewPwd = null;
        target.edtNewPwdTwo = null;

        // Detaching the listener drops its reference to the fragment.
        nextStepView.setOnClickListener(null);
        nextStepView = null;

    }

}
