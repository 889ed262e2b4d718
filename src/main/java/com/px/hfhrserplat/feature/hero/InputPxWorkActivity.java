/*
 * Edits a text of up to 500 characters and hands it back through a static ResultCallback that the
 * caller sets before starting the screen. The initial text comes from the WorkContent extra, and
 * title bar actions either go back or submit. Going back by any route clears the callback, so it
 * is not reused by the next instance.
 */
package com.px.hfhrserplat.feature.hero;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.ToastUtils;
public class InputPxWorkActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.edtContent)
    public EditText edtContent;

    public final int maxLength = 500;

    /**
     * Static so the launching screen can register it before this activity exists; onBackPressed
     * resets it to null.
     */
    public static ResultCallback resultCallback;

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_px_work;
    }

    @Override
    public void initView() {
        titleBar.setListener(
                (view, action, extra) -> {
                    onTitleBarAction(view, action, extra);
                }
        );
        // A missing extras bundle or key starts with empty text.
        String content = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("WorkContent", "");
        edtContent.setText(content);
        edtContent.setFocusable(true);
        edtContent.requestFocus();
    }

    private void onTitleBarAction(View view, int action, String extra) {
        // Actions 1 and 2 leave without a result; action 3 submits.
        switch (action) {
            case 2:
            case 1:
                onBackPressed();
                break;
            case 3:
                if (resultCallback != null) {
                    String content = edtContent.getText().toString();
                    // Empty text is accepted. For example, 500 characters submits, while 501 shows
                    // a toast and stays on the screen with the callback intact.
                    if (TextUtils.isEmpty(content) || content.length() <= maxLength) {
                        resultCallback.onResult(edtContent.getText().toString());
                    } else {
                        ToastUtils.show(getString(R.string.zdwbz));
                        return;
                    }
                }
                // Also reached when no callback is set, in which case submitting simply closes the
                // screen.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.hideKeyboard(edtContent);
        resultCallback = null;
    }

    public interface ResultCallback {

        void onResult(String result);
    }
}
