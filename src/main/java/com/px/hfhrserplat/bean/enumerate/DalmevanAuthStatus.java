package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Uses the same codes as DalmevanAuthStatusEnum, so keep the two in step.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DalmevanAuthStatus {
    int AUTH_REVIEW = 0;//审核中
    int AUTH_SUCCESS = 1;//审核通过
    int AUTH_FAIL = 2;//审核不通过
}
