/*
 * Centred popup showing the dialog_device_success layout, whose only wired control is a close icon
 * that dismisses it.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

public class DeviceSettingOkDialog extends CenterPopupView {

    public DeviceSettingOkDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_device_success;
    }
}
