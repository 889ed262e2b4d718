/*
 * Binds VerifyLoginCodeFragment to its view: it fills the phone and code fields and routes the
 * get-code and verify buttons to onSendVerifyCode and onVerifyClick through debouncing listeners.
 * Both buttons are kept so unbind can detach them.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class VerifyLoginCodeFragment_ViewBinding implements Unbinder {
    public VerifyLoginCodeFragment target;

    public View getCodeView;
    public View verifyView;

    public VerifyLoginCodeFragment_ViewBinding(final VerifyLoginCodeFragment target, View source) {
        this.target = target;

        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edtVerifyCode, "field 'edtVerifyCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onSendVerifyCode'");
        getCodeView = view;
        // The debouncing listener ignores a repeat click before the first is handled, on top of
        // the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendVerifyCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVerify, "method 'onVerifyClick'");
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyClick();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyLoginCodeFragment target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPhone = null;
        target.edtVerifyCode = null;

        // Clearing the listeners releases the anonymous classes that reference the fragment.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        verifyView.setOnClickListener(null);
        verifyView = null;
    }
}
