package com.px.hfhrserplat.module.team;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;

/**
 * Collects one line of text. The title and hint come from the "TitleText" and "EditHintText"
 * extras. Title-bar action 3 hands the text to the static callback and closes the screen, while
 * actions 1 and 2 only close it.
 */
public class InputTeamNameActivity extends AppBaseActivity {
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    /**
     * Static, so every instance shares it and it stays set after the screen closes until it is
     * reassigned; when it is null, confirming only closes the screen.
     */
    public static NameCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_team_name;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        String titleText = extras.getString("TitleText");
        String editHintText = extras.getString("EditHintText");

        titleBar.getCenterTextView().setText(titleText);
        edtContent.setHint(editHintText);

        titleBar.setListener((view, action, s) -> handleTitleAction(view, action, s));

        edtContent.setFocusable(true);
        edtContent.requestFocus();
    }

    private void handleTitleAction(View v, int action, String content) {
        switch (action) {
            case 3:
                if (callback != null) {
                    // The raw text is passed on, untrimmed and possibly empty.
                    callback.onConfirm(edtContent.getText().toString());
                }
                // 确认后同样退出页面
            case 2:
            case 1:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super runs first, and the keyboard is hidden afterwards.
        super.onBackPressed();
        hideKeyboard(edtContent);
    }

    public interface NameCallback {
        void onConfirm(String newName);
    }
}
