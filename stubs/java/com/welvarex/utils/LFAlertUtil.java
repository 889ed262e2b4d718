/* Stand-in for the card OCR SDK's two-button alert. */
package com.welvarex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class LFAlertUtil {

    public static AlertDialog showTwoButtonAlert(Activity activity, String message, String leftText, String rightText,
                                                 DialogInterface.OnClickListener left, DialogInterface.OnClickListener right) {
        return new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setNegativeButton(leftText, left).setPositiveButton(rightText, right).show();
    }
}
