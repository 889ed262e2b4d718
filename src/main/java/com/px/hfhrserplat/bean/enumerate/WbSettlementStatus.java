/*
 * Int codes 0 to 3 for settlement states, kept as source-only annotation constants.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WbSettlementStatus {
    int WAIT_AUDIT = 0;//待审核
    int WAIT_PAY = 1;//待结算
    int AUDIT_FAIL = 2;//审核失败
    int PAYED = 3;//已打款
}
