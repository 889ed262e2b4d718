/*
 * Source-retained int codes for an audit state: -1 for not registered, then 0 to 2 for waiting,
 * passed and not passed.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CruxAuditStatus {

    int NO_REGISTER = -1;

    int WAIT_AUDIT = 0;

    int AUDIT_PASS = 1;

    int AUDIT_NO_PASS = 2;

}
