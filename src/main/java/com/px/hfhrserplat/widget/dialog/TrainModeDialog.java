/*
 * An empty Dialog subclass whose protected constructor only passes the context to Dialog.
 */
package com.px.hfhrserplat.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class TrainModeDialog extends Dialog {
    protected TrainModeDialog(Context context) {
        super(context);
    }
}
