/*
 * Source-retained int codes for verification methods; the values skip 2, so they do not form a
 * contiguous range.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuthenticationType {

    int FOUR = 0; // 四要素验证

    int FACE = 1;//人脸识别

    int VERIFY_THREE = 3;// 三要素验证

    int VERIFY_FOUR = 4;// 认证四要素验证
}
