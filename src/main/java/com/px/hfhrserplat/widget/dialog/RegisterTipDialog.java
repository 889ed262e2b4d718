package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

import e.o.b.k.c_2;

/**
 * Confirm runs the optional callback and then B3; close only calls B3, so the callback never runs
 * on close.
 */
public class RegisterTipDialog extends CenterPopupView {
    public final c_2 callback;

    public RegisterTipDialog(Context context, c_2 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_register_skip_tip;
    }

    @Override
    public void Y3() {
        super.Y3();
        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.a();
        }
        B3();
    }

    private void onCloseClick(View v) {
        B3();
    }
}
