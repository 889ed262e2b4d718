/*
 * Builds the consent text of a centered popup from a string resource and turns two bracketed
 * segments into links that open web pages; the cancel and confirm buttons are wired in onCreate.
 * When AppConfig.isTestEnv() is true, every occurrence of one word is replaced by another before
 * the spans are placed. Because of this, the link offsets are measured on the replaced text.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.WebViewActivity;

import app.base.ui.AccountManager;
import app.common.ui.AppConfig;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Consent dialog with two links inside the tip text. Cancel calls dismiss and then exitApp; confirm
 * runs the callback first, then dismiss.
 */
public class PrivacyDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * May be null; only the confirm button reads it.
     */
    public final OnConfirmListener callback;

    public PrivacyDialog(Context context, OnConfirmListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupPrivacyContent();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public final void setupPrivacyContent() {
        TextView privacyText = findViewById(R.id.tvContent);
        String content = getContext().getString(R.string.fwxyyszc_tip);

        if (AppConfig.isTestEnv()){
            // replaceAll takes a regular expression, but this pattern holds no special characters,
            // so it matches the literal text at every occurrence.
            content = content.replaceAll("云帆", "优工坊");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Each link starts at a 《 and covers six characters, end exclusive: a bracket at index 10
        // gives the range 10 to 16, so indices 10 through 15 are clickable. The first bracket
        // carries the service link and the last carries the privacy link. With a single bracket,
        // both spans land on the same range.
        int serviceAgreementIndexStart = content.indexOf("《");

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The service agreement URL comes from AppConfig; the privacy link below uses a
                // fixed URL instead.
                WebViewActivity.launch(getContext(), getContext().getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link and drops the underline that ClickableSpan's default draw state
                // adds.
                ds.setColor(getContext().getColor(R.color.color_0091FF));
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
                ds.setColor(getContext().getColor(R.color.color_0091FF));
                ds.setUnderlineText(false);
            }
        }, privacyIndexStart, privacyIndexStart + 6, 0);
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpans.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_show_privacy;
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 90% of the app width, truncated to int: 1080 px gives 972 px.
        return (int)(XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }


    @Override
    public void onClick(View v) {
        // A null callback is skipped, and dismiss still runs.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
            // exitApp runs after dismiss has been requested; the callback is never called on this
            // path.
            AccountManager.getInstance().exitApp(getContext());
        } else if (v.getId() == R.id.tv_confirm) {
            if (null != callback) {
                callback.onConfirm();
            }
            dismiss();
        }
    }
}
