/*
 * Source-retained int codes 0 to 4 for the states of a task application, from waiting to be
 * handled to refused or accepted.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApplyTaskStatus {

    int WAIT_DEAL = 0;

    int INVITATION_REFUSE = 1;

    int WAIT_COMPANY = 2;

    int COMPANY_REFUSE = 3;

    int COMPANY_SUCCESS = 4;

}
