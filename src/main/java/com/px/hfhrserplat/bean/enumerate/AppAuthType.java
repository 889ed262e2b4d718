/*
 * Source-retained int constants for the two ways an ID card is supplied: scanning it or typing it
 * in.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppAuthType {

    int SCAN_ID_CARD = 1;// 扫描身份证

    int INPUT_ID_CARD = 2;// 输入身份证
}
