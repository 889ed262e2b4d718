package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 个人认证状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PxpgAuthStatus {
    /**
     *  未认证
     */
    int NO_AUTH = -1;

    /**
     *  审核中
     */
    int AUTH_REVIEW = 0;

    /**
     * 审核成功
     */
    int AUTH_SUCCESS = 1;

    /**
     * 审核失败
     */
    int AUTH_FAIL = 2;
}
