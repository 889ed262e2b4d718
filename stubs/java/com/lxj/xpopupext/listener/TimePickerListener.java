// Replacement for XPopupExt's com.lxj.xpopupext.listener.TimePickerListener (library not served): told the
// date a picker confirmed, or that it was cancelled.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
