// Replacement for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (library not served): a panel
// at the bottom of a dimmed overlay laid over the activity's content (or the decor view given), holding the
// custom layout (or a cancel/title/submit bar) and the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private View customView;
    private ViewGroup wheelsBox;

    /** boxId names the id (e.g. "optionspicker") under which a custom layout may hold the wheels. */
    protected BasePickerView(PickerOptions options, String boxId) {
        context = options.context;
        mPickerOptions = options;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(customView);
            View box = findByName(boxId);
            if (box instanceof ViewGroup) wheelsBox = (ViewGroup) box;
            if (options.customListener != null) options.customListener.customLayout(customView);
        } else {
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
            TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
            TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(submit);
            panel.addView(bar);
        }
        if (wheelsBox == null) {
            wheelsBox = new LinearLayout(context);
            panel.addView(wheelsBox);
        }
    }

    /** Reports the current selection to the listener. */
    public abstract void returnData();

    /** The WheelView with the given id name in the custom layout, or a new one added to the wheels. */
    protected WheelView wheel(String idName) {
        View found = findByName(idName);
        WheelView w;
        if (found instanceof WheelView) {
            w = (WheelView) found;
        } else {
            w = new WheelView(context);
            wheelsBox.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        }
        w.setTextSize(mPickerOptions.textSizeContent);
        w.setTextColorCenter(mPickerOptions.textColorCenter);
        return w;
    }

    private View findByName(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 || customView == null ? null : customView.findViewById(id);
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /**
     * Adds the overlay at once, with no slide-in animation; the library's picker animates up from
     * the bottom.
     */
    public void show() {
        if (rootView.getParent() != null) return;
        ViewGroup parent = mPickerOptions.decorView;
        if (parent == null) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            parent = ((Activity) c).findViewById(android.R.id.content);
        }
        parent.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Removes the overlay at once, without the library's slide-out animation.
     */
    public void dismiss() {
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
