/*
 * Shows a full-screen text input page with an optional character limit and counter, and sends the
 * entered text to an XPopup OnInputConfirmListener. The outer class holds the settings through
 * chained setters. show() passes the current title, limit and listener into a new InputDialog, so
 * changes made after show() do not reach a popup already on screen. The popup is destroyed on
 * dismiss and opens the soft keyboard on its own.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;

public class MultilineInputDialog {
    public final Context context;
    public OnInputConfirmListener listener;
    public String title;
    /**
     * Zero or less means no limit: the counter views are hidden and no length filter is added.
     */
    public int maxLength = 0;

    public MultilineInputDialog(Context context) {
        this.context = context;
    }


    public MultilineInputDialog setListener(OnInputConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public MultilineInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Each call builds a new popup, so calling it twice shows two separate instances.
     */
    public void show() {
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .isLightStatusBar(false).autoOpenSoftInput(Boolean.TRUE).navigationBarColor(context.getColor(R.color.colorPrimary)).popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new InputDialog(context, title, maxLength, listener)).show();
    }

    public static class InputDialog extends FullScreenPopupView {
        public final String title;
        public final int maxLength;
        public final OnInputConfirmListener listener;

        public InputDialog(Context context, String title, int maxLength, OnInputConfirmListener listener) {
            super(context);
            this.title = title;
            this.maxLength = maxLength;
            this.listener = listener;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TitleBar titleBar = findViewById(R.id.titleBar);
            EditText editText = findViewById(R.id.edtInput);
            TextView maxLengthView = findViewById(R.id.tvMaxLength);
            TextView textNumView = findViewById(R.id.tvCount);
            TextView textView = findViewById(R.id.text);
            titleBar.getCenterTextView().setText(title);
            // Position 3 hands the current text to the listener before dismiss. Positions 1 and 2 call
            // only dismiss, and other positions are ignored.
            titleBar.setListener((v, position, content) -> {
                if (position == 3) {
                    if (null != listener) {
                        listener.onConfirm(editText.getText().toString());
                    }
                    dismiss();
                } else if (position == 1 || position == 2) {
                    dismiss();
                }
            });
            // With a limit of 200, the page shows 200 as the maximum and 0 as the starting count,
            // and the LengthFilter rejects input past 200 characters, so the count stays at or
            // below the limit.
            if (maxLength > 0) {
                maxLengthView.setText(String.valueOf(maxLength));
                textNumView.setText(String.valueOf(0));
                InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
                editText.setFilters(filter);
            } else {
                // Made invisible rather than gone, so these views still take up their space in the
                // layout.
                maxLengthView.setVisibility(View.INVISIBLE);
                textNumView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the UTF-16 chars of the whole text after each change, including
                    // pasted text, and keeps updating even when the counter is hidden.
                    textNumView.setText(String.valueOf(s.toString().length()));
                }
            });

        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_multiline_input;
        }

    }
}
