/*
 * Source-retained int constants; LEVEL_A has the largest code, so comparing codes numerically
 * orders the levels.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类描述：工种级别【1、2、3】对应 C\B\A
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WorkLevel {

    int LEVEL_C = 1;

    int LEVEL_B = 2;

    int LEVEL_A = 3;
}
