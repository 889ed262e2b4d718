/*
 * Provides a search box popup: when the keyboard's search action fires, it hides the keyboard and,
 * if the text is not empty, opens BusinessScopeSearchResultDialog for that text. The result
 * dialog's selection is forwarded unchanged to this popup's listener, after which this popup
 * closes as well, so the caller gets one callback for each confirm.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;

public class BusinessScopeSearchXDialog extends FullScreenPopupView {

    public final OnSelectListener listener;

    public BusinessScopeSearchXDialog(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));
        CustomSearchView searchView = findViewById(R.id.searchView);

        // Reads the text from the CustomSearchView's editText at the moment the action fires, not
        // when the listener is set.
        searchView.editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(searchView, v, actionId, event));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_business_scope_x_seach;
    }

    private boolean onEditorAction(CustomSearchView searchView, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String queryText = searchView.editText.getText().toString();
            search(queryText);
            // Consumes only the search action; other editor actions return false and keep their
            // default behavior.
            return true;
        }
        return false;
    }

    private void onResult(int code, String result) {
        if (listener != null) {
            // Passes code and result through unchanged; a null listener is skipped, but the popup
            // still closes.
            listener.onSelect(code, result);
        }
        dismissOrHideSoftInput();
    }

    public final void search(String keyword) {
        // The keyboard is hidden before the empty check, so an empty search still closes it.
        KeyboardUtils.hideSoftInput(this);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .navigationBarColor(getContext().getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new BusinessScopeSearchResultDialog(getContext(), keyword, (code, result) -> onResult(code, result)))
                .show();
    }
}
