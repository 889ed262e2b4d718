// Replacement for XPopup's com.lxj.xpopup.core.BasePopupView (library not served): show() lays the popup over
// the activity's content view (its layout from getImplLayoutId(), inflated on first show, then onCreate()),
// calls onShow(); dismiss() removes it and calls onDismiss() (and onDestroy() if isDestroyOnDismiss, or when the
// activity is destroyed). A tap on the shade or the back key dismisses unless the options say otherwise.
// No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** Holds the popup's own content; sized and placed by {@link #contentParams()}. */
    protected FrameLayout popupContentContainer;
    private boolean created, showing, destroyed;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside) dismiss();
        });
    }

    /** The back key reaches this while the focus is in the popup (see isRequestFocus). */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !showing) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && info().isDismissOnBackPressed) dismiss();
        return true;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Fills {@link #popupContentContainer}: by default with the layout of getImplLayoutId(). */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentContainer, true);
        }
    }

    /** Where the content sits over the activity: centred by default. */
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) return this;
        PopupInfo info = info();
        if (popupContentContainer == null) {
            popupContentContainer = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(clamp(widthSpec, getMaxWidth()), clamp(heightSpec, getMaxHeight()));
                }
            };
            popupContentContainer.setClickable(true); // taps on the content do not reach the shade
            addInnerContent();
            addView(popupContentContainer);
        }
        popupContentContainer.setLayoutParams(contentParams());
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup parent = activity.findViewById(android.R.id.content);
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (info.isRequestFocus) requestFocus();
        if (!created) {
            created = true;
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        destroy();
                    }
                });
            }
            onCreate();
        }
        onShow();
        EditText edit = info.autoOpenSoftInput ? firstEditText(this) : null;
        if (edit != null) KeyboardUtils.showSoftInput(edit);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (info().isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (destroyed) return;
        destroyed = true;
        onDestroy();
    }

    /** Hides the keyboard, then dismisses. */
    public void smartDismiss() {
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    /** Hides the keyboard if it is up, else dismisses. */
    public void dismissOrHideSoftInput() {
        WindowInsets insets = getRootWindowInsets();
        if (insets != null && insets.isVisible(WindowInsets.Type.ime())) KeyboardUtils.hideSoftInput(this);
        else dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
