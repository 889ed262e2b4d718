package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 团队认证状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TeamAuthStatus {
    /**
     * 未认证
     */
    int NO_AUTH = 0;

    /**
     * 审核中
     */
    int AUTH_REVIEW = 1;

    /**
     * 审核成功
     */
    int AUTH_SUCCESS = 2;

    /**
     * 审核失败
     */
    int AUTH_FAIL = 3;
}
