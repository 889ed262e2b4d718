// Replacement for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (library not served): title, content and
// cancel/confirm buttons, built in code, or taken from a bound layout by the library's ids (tv_title,
// tv_content, tv_cancel, tv_confirm). Each button calls its listener, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText = "取消", confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    /**
     * The hint is dropped here; the library keeps it on the popup for its input-dialog subclass to
     * use.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            super.addInnerContent();
            // The bound layout is in the content container, not yet added to this view.
            tvTitle = byName(popupContentContainer, "tv_title");
            tvContent = byName(popupContentContainer, "tv_content");
            tvCancel = byName(popupContentContainer, "tv_cancel");
            tvConfirm = byName(popupContentContainer, "tv_confirm");
        } else {
            LinearLayout box = roundBox(getContext(), Color.WHITE);
            tvTitle = addText(box, 18, Color.BLACK);
            tvContent = addText(box, 15, Color.DKGRAY);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            box.addView(buttons);
            tvCancel = addText(buttons, 16, Color.GRAY);
            tvConfirm = addText(buttons, 16, 0xFF3F51B5);
            popupContentContainer.addView(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setText(tvTitle, title);
        setText(tvContent, content);
        setText(tvConfirm, confirmText);
        setText(tvCancel, isHideCancel ? null : cancelText);
        if (tvCancel != null) tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        if (tvConfirm != null) tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** The view of a bound layout with the library's id {@code name}, or null. */
    static <T extends View> T byName(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    static LinearLayout roundBox(Context context, int color) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = XPopupUtils.dp2px(context, 16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        return box;
    }

    static TextView addText(ViewGroup parent, float sp, int color) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(sp);
        text.setTextColor(color);
        int pad = XPopupUtils.dp2px(parent.getContext(), 8);
        text.setPadding(pad, pad, pad, pad);
        parent.addView(text);
        return text;
    }
}
