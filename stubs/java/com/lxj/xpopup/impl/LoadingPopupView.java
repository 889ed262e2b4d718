// Replacement for XPopup's com.lxj.xpopup.impl.LoadingPopupView (library not served): a spinner with a title,
// built in code, or a bound layout whose tv_title shows the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** Both styles show an indeterminate spinner here. */
    public enum Style { Spinner, ProgressBar }

    private final int bindLayoutId;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
            tvTitle = ConfirmPopupView.byName(this, "tv_title");
        } else {
            LinearLayout box = ConfirmPopupView.roundBox(getContext(), 0xCC000000);
            box.addView(new ProgressBar(getContext()));
            tvTitle = ConfirmPopupView.addText(box, 15, Color.WHITE);
            popupContentContainer.addView(box);
        }
        setTitle(title);
    }
}
