/*
 * A centered popup that shows the registration skip tip from its layout and wires a close icon and
 * a confirm button in onCreate.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm runs the optional callback and then dismiss; close only calls dismiss, so the callback never runs
 * on close.
 */
public class RegisterTipDialog extends CenterPopupView {
    /**
     * May be null. It is fixed at construction, and only the confirm path reads it.
     */
    public final OnConfirmListener callback;

    public RegisterTipDialog(Context context, OnConfirmListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_register_skip_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
