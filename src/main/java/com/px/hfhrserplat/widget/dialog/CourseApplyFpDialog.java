/*
 * Bottom sheet with a close icon and an apply button. Apply calls the confirm listener set through
 * setOnConfirmListener, if there is one, and then closes the sheet, while close only dismisses.
 * onClick reads the listener field at tap time, so the listener must be set before the user taps
 * apply.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class CourseApplyFpDialog extends BottomPopupView implements View.OnClickListener {

    public OnConfirmListener confirmListener;

    public CourseApplyFpDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.tvApply).setOnClickListener(this);
        TextView tvReceiveName = findViewById(R.id.tvReceiveName);
        TextView tvPayTime = findViewById(R.id.tvPayTime);
        TextView tvPayMoney = findViewById(R.id.tvPayMoney);
        TextView tvFpType = findViewById(R.id.tvFpType);
        TextView tvFpTt = findViewById(R.id.tvFpTt);
        TextView tvBuyName = findViewById(R.id.tvBuyName);
        TextView tvFpContent = findViewById(R.id.tvFpContent);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_course_apply_fp;
    }

    /**
     * Both branches end in dismiss(). Only tvApply invokes the listener, and a null listener is
     * skipped.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.tvApply) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
