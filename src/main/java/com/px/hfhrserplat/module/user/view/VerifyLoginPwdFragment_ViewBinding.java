/*
 * Binds VerifyLoginPwdFragment to its view, filling edtPwd and routing tvVerify clicks to
 * onVerifyClick through a debouncing listener; unbind clears both and can run only once.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class VerifyLoginPwdFragment_ViewBinding implements Unbinder {
    public VerifyLoginPwdFragment target;

    public View verifyView;

    public VerifyLoginPwdFragment_ViewBinding(final VerifyLoginPwdFragment target, View source) {
        this.target = target;

        // Throws if edtPwd is absent or not an EditText, naming the field in the message.
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tvVerify, "method 'onVerifyClick'");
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
        VerifyLoginPwdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtPwd = null;

        // Detaching the listener drops the reference it holds to the fragment.
        verifyView.setOnClickListener(null);
        verifyView = null;
    }
}
