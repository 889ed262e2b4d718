/*
 * Int owner-kind constants: 0 is team, 1 is dalmevan and -1 is anything else. The annotation
 * exists only in source.
 */
package com.px.hszserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 小队、战队
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BelongType
{
    int OTHER = -1;     //其他
    int TEAM = 0;       //小队
    int DALMEVAN = 1;    //战队
}
