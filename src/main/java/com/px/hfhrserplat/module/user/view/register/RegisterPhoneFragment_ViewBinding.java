/*
 * Connects RegisterPhoneFragment to its layout. The constructor fills the fragment's three
 * annotated fields and routes taps on the get-code and next buttons to onSendVerifyCode and
 * onNextStepClick, and unbind undoes all of it.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterPhoneFragment_ViewBinding implements Unbinder {

    public RegisterPhoneFragment target;
    public View sendCodeView;
    public View nextStepView;

    public RegisterPhoneFragment_ViewBinding(RegisterPhoneFragment target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain every one of these ids with the
        // expected view type.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", EditText.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'",CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onSendVerifyCode'");

        // Kept so unbind can detach the listener later.
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendVerifyCode();
            }
        });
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
        RegisterPhoneFragment target = this.target;
        // Only one unbind is allowed; a second call throws because target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhone = null;
        target.edtVerifyCode = null;
        target.tvService = null;

        // Removing the listeners drops their references to the fragment, so it can be released
        // along with its views.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }

}
