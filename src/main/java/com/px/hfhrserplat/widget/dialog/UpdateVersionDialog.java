/*
 * Centred popup with a close icon and a confirm button, set up by assigning its public fields
 * before use. Close calls cancelListener if one is set, then dismisses. Confirm, after the
 * fast-click guard, calls sureListener, deletes the camp JSON for host, and starts the intent that
 * u.x().m builds from host and updateInfo. Any throwable in these steps is printed and swallowed,
 * and the popup is not dismissed on this path.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.camp.CampJsonLoader;
import app.common.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.common.util.k_2;
import app.common.util.u;

@SuppressLint("ViewConstructor")
public class UpdateVersionDialog extends CenterPopupView implements View.OnClickListener {
    public OnConfirmListener sureListener;
    public k_2 updateInfo;
    public OnCancelListener cancelListener;
    public TextView sureButton;
    public FragmentActivity host;

    @Override
    public void onCreate() {
        super.onCreate();
        sureButton = findViewById(R.id.tvSure);
        sureButton.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    /**
     * Protected, so instances come from subclasses or this package; host and updateInfo are not
     * set here and must be assigned before confirm is tapped.
     */
    protected UpdateVersionDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Shares its layout resource with UpdateCheckVersionDialog, yet looks up tvSure and
        // ivClose in it.
        return R.layout.dialog_update_version;
    }

    public void setOnSureListener(OnConfirmListener callback) {
        sureListener = callback;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;
            case R.id.tvSure:
                if (ClickUtils.isFastClick()) return;
                if (sureListener != null) {
                    sureListener.onConfirm();
                }
                try {
                    new CampJsonLoader().deleteCampJson(host);
                    Intent intent = u.x().m(host, updateInfo);
                    if (!(host instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    host.startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
