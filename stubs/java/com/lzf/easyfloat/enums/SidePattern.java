// Replacement for EasyFloat's com.lzf.easyfloat.enums.SidePattern (library not served); only the constants the app uses.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Free drag; on release the float settles on the right edge. */
    RESULT_RIGHT,
    /** Free drag; on release the float settles on the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
