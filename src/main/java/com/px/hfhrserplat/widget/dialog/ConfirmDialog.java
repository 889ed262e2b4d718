/*
 * Builder-style front end for a centred confirm prompt with an optional title, a message, a
 * confirm button and an optional cancel button. Callers chain the setters, each returning this,
 * then call show(). show() copies the current settings into a new CustomConfirmDialog and displays
 * it through XPopup with the chosen outside-touch and back-key behaviour. The inner popup lays out
 * its views in onCreate. On either button it runs the matching listener if one is set, then
 * dismisses.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmDialog {

    public final Context context;
    public String title;                                               //标题
    public CharSequence content;                                       //文本
    public String sureText;                                            //确认按钮文本
    public String cancelText;                                          //取消按钮文本
    public OnConfirmListener confirmListener;                          //确认监听
    public OnCancelListener cancelListener;                            //取消监听
    /**
     * Defaults to true, so the cancel button shows unless setShowCancel(false) is called.
     */
    public boolean showCancel = true;                                  //显示取消按钮
    public boolean dismissOnTouchOutside = true;                       // 是否开启按空消失
    public boolean dismissOnBackPressed = true;                        // 是否开启返回键消失

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * 设置是否支持点击外部取消
     *
     * @param dismissOn true - 支持点击外部取消
     */
    public ConfirmDialog setDismissOnTouchOutside(boolean dismissOn) {
        dismissOnTouchOutside = dismissOn;
        return this;
    }

    /**
     * 设置是否支持返回键取消
     *
     * @param isEnabled true - 支持返回键取消
     */
    public ConfirmDialog setDismissOnBackPressed(boolean isEnabled) {
        dismissOnBackPressed = isEnabled;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public ConfirmDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 调用此方法显示确认对话框
     */
    public void show() {
        // Values go into the popup's constructor at this moment, so changing this builder's fields
        // after show() does not alter a popup already on screen. Calling show() again builds a new
        // one.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true).isLightStatusBar(false)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .asCustom(new CustomConfirmDialog(context, title, content, sureText, cancelText,
                        showCancel, confirmListener, cancelListener))
                .show();
    }


    /**
     * Displays only the values it was constructed with and keeps no reference to the ConfirmDialog
     * that created it.
     */
    public static class CustomConfirmDialog extends CenterPopupView {

        public final String title;
        public final CharSequence content;
        public String sureText;
        public String cancelText;
        public boolean showCancel;
        public final OnConfirmListener confirmListener;
        public final OnCancelListener cancelListener;

        public CustomConfirmDialog(Context context, String title,
                                   CharSequence content, String sureText, String cancelText,
                                   boolean showCancel,
                                   OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            super(context);
            this.title = title;
            this.content = content;
            this.sureText = sureText;
            this.cancelText = cancelText;
            this.showCancel = showCancel;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvContent = findViewById(R.id.tvContent);
            TextView tvSure = findViewById(R.id.tvSure);
            TextView tvCancel = findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvContent.setText(content);
            // LinkMovementMethod lets clickable spans inside content respond to taps; plain text
            // is unaffected.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            // A null or empty title or content sets that view to GONE, so it takes no space in the
            // layout.
            tvTitle.setVisibility((TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE));
            tvContent.setVisibility((TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE));

            // The cancel button and the line2 divider are hidden together, leaving the confirm
            // button on its own.
            tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            findViewById(R.id.line2).setVisibility(showCancel ? View.VISIBLE : View.GONE);

            // Null or empty button texts fall back to the string resources R.string.sure and
            // R.string.zxx.
            tvSure.setText(TextUtils.isEmpty(sureText) ? getContext().getString(R.string.sure) : sureText);
            tvCancel.setText(TextUtils.isEmpty(cancelText) ? getContext().getString(R.string.zxx) : cancelText);

            tvCancel.setOnClickListener(v -> onCancelClick(v));
            tvSure.setOnClickListener(v -> onConfirmClick(v));
        }

        /**
         * The listener runs before dismiss(); with no listener, the tap only closes the popup.
         * onConfirmClick follows the same order.
         */
        private void onCancelClick(View view) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }

        private void onConfirmClick(View view) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_confirm_view;
        }

        @Override
        public int getMaxWidth() {
            // Caps the popup width at 80% of the app width; for example, 1080 px gives 864 px.
            return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
        }
    }
}
