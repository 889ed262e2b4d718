/*
 * Wraps a centered confirm popup behind a small builder: setContent and setCallback store values
 * and return this for chaining, and show builds a fresh CustomConfirmDialog from whatever they
 * hold at that moment. The popup labels its confirm button with the content or with a default
 * string. It builds an agreement text with two links the way PrivacyDialog does, but in another
 * color and without the test-environment replacement, and either button dismisses it. Each show
 * creates a new popup that is destroyed on dismiss, so setter calls made after show do not reach a
 * popup already shown.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.WebViewActivity;

import app.common.ui.AppConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ServicePrivacyDialog {
    public final Context context;
    /**
     * This is the label for the confirm button, not the body text; null or empty selects a default
     * string resource.
     */
    public String content;
    /**
     * Optional; it is passed to the popup and run only on confirm.
     */
    public OnConfirmListener callback;

    public ServicePrivacyDialog(Context context) {
        this.context = context;
    }

    public ServicePrivacyDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ServicePrivacyDialog setCallback(OnConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * autoOpenSoftInput(false) keeps the keyboard closed, and isDestroyOnDismiss releases the
     * popup view once it closes.
     */
    public void show() {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .asCustom(new CustomConfirmDialog(context, content, callback))
                .show();
    }


    public static class CustomConfirmDialog extends CenterPopupView {
        public String content;
        public final OnConfirmListener callback;

        public CustomConfirmDialog(Context context, String content, OnConfirmListener callback) {
            super(context);
            this.content = content;
            this.callback = callback;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_service_privacy_view;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));
            TextView okButton = findViewById(R.id.tvSure);
            // TextUtils.isEmpty treats null and "" alike, so both show the default label.
            okButton.setText(TextUtils.isEmpty(content) ? getContext().getString(R.string.tybdl) : content);
            okButton.setOnClickListener(v -> onSureClick(v));
            setupAgreementText();
        }

        public final void setupAgreementText() {
            TextView contentText = findViewById(R.id.tvContent);
            // This local content shadows the field: the body text always comes from the resource,
            // while the field only labels the button.
            String content = getContext().getString(R.string.bzqyfwxyyszc);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // Links start at the first and the last 《, and each covers six characters, end
            // exclusive, so a bracket at index 4 makes indices 4 through 9 clickable. A single
            // bracket puts both links on one range.
            int serviceAgreementIndexStart = content.indexOf("《");

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.launch(getContext(), getContext().getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getContext().getColor(R.color.color_007AFF));
                    ds.setUnderlineText(false);
                }
            }, serviceAgreementIndexStart, serviceAgreementIndexStart + 6, 0);


            int privacyIndexStart = content.lastIndexOf("《");

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.launch(getContext(), getContext().getString(R.string.title_yszc), "https://h5.example/privacyAgreement");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getContext().getColor(R.color.color_007AFF));
                    ds.setUnderlineText(false);
                }
            }, privacyIndexStart, privacyIndexStart + 6, 0);
            // LinkMovementMethod is what lets taps on the spans reach their onClick handlers.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(builder, TextView.BufferType.SPANNABLE);
        }

        /**
         * A null callback is skipped, and dismiss still runs.
         */
        private void onSureClick(View v) {
            if (null != callback) {
                callback.onConfirm();
            }
            dismiss();
        }

        /**
         * Cancel only calls dismiss; the callback is not run.
         */
        private void onCancelClick(View v) {
            dismiss();
        }
    }
}
