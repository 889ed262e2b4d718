/*
 * Holds marital status codes as int constants; source retention means the annotation itself is
 * dropped after compilation.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MaritalStatus {
    /** 未婚 */
    int UNMARRIED = 0;
    /** 已婚 */
    int MARRIED = 1;
    /** 离婚 */
    int DIVORCE = 2;
}
