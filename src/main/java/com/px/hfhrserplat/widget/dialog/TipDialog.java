/*
 * Confirmation dialog, centred at 80% of the screen width, with a message, an optional custom
 * confirm label, and confirm and cancel buttons that can each be hidden. All these values are
 * applied once in onCreate, so they must be set before the dialog is first shown; later changes to
 * the fields do not reach the views.
 */
package com.px.hfhrserplat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.px.hfhrserplat.R;

import app.common.ui.ViewUtils;

public class TipDialog extends Dialog implements View.OnClickListener {
    public String content;
    public String sureText;
    public boolean sureVisible = true;
    public boolean cancelVisible = true;
    public OnTipConfirmListener listener;
    /**
     * Filled in initView; null until the dialog has been created.
     */
    public TextView contentView, sureView, cancelView;

    public TipDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    public TipDialog setListener(OnTipConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_view);
        setCanceledOnTouchOutside(true);
        initView();

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ViewUtils.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public final void initView() {
        contentView = findViewById(R.id.tvContent);
        sureView = findViewById(com.welvarex.card.R.id.tvSure);
        cancelView = findViewById(R.id.tvCancel);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        contentView.setText(content);
        // An empty or null sureText keeps the label from the layout.
        if (!TextUtils.isEmpty(sureText))
            sureView.setText(sureText);
        sureView.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        cancelView.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
    }

    public TipDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm calls the listener first and only then reaches dismiss in the cancel case,
            // so the listener runs while the dialog is still showing.
            case com.welvarex.card.R.id.tvSure:
                if (listener != null) {
                    listener.onConfirm(v);
                }
                // 继续执行，关闭对话框
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public interface OnTipConfirmListener {
        void onConfirm(View v);
    }
}
