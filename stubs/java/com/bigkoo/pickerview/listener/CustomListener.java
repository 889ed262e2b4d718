// Replacement for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (library not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the view inflated from setLayoutRes, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
