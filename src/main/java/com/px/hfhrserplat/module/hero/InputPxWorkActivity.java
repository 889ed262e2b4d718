/*
 * Full-screen editor for a work description. The caller first registers a static callback with
 * setCallback and may pass the current text as "WorkContent". Title bar action 3 checks the text
 * against maxLength and hands it to the callback. Every exit path goes through onBackPressed,
 * which hides the keyboard and clears the callback.
 */
package com.px.hfhrserplat.module.hero;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ToastUtils;

/**
 * 输入工作内容
 */
public class InputPxWorkActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.edtContent)
    public EditText edtContent;

    public interface ContentCallback {
        void onConfirm(String content);
    }

    /**
     * Limit on confirmed text length. Example: 500 characters pass, 501 show a toast and keep the
     * screen open.
     */
    public final int maxLength = 500;

    /**
     * Static so the caller can set it before this activity exists; it stays in place until
     * onBackPressed clears it.
     */
    public static ContentCallback callback;

    public static void setCallback(ContentCallback callback) {
        InputPxWorkActivity.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_px_work;
    }

    @Override
    public void initView() {
        titleBar.setListener((view, action, extra) -> onTitleBarAction(view, action, extra));
        // Defaults to an empty string when the key is absent, but the intent must still carry
        // extras.
        String content = getIntent().getExtras().getString("WorkContent", "");
        edtContent.setText(content);
        edtContent.setFocusable(true);
        edtContent.requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard(edtContent);
        // Clearing the callback stops a later opening of the screen from reaching this caller's
        // listener.
        callback = null;
    }

    private void onTitleBarAction(View view, int action, String extra) {
        if (action == 2 || action == 1) {
            onBackPressed();
        } else if (action == 3) {
            if (callback != null) {
                String value = edtContent.getText().toString();
                // Empty text skips the length check, so an empty string is delivered to the
                // callback.
                if (!TextUtils.isEmpty(value)) {
                    if (value.length() > maxLength) {
                        ToastUtils.showToastText(getString(R.string.zdwbz));
                        return;
                    }
                }
                callback.onConfirm(edtContent.getText().toString());
            }
            onBackPressed();
        }
    }
}
