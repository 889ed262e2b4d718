// Replacement for EasyFloat's com.lzf.easyfloat.enums.ShowPattern (library not served); only the constants the app uses.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Shown over the activity that created it only. */
    CURRENT_ACTIVITY,
    /** Shown over every resumed activity of the app that is not in the filter list. */
    FOREGROUND
}
