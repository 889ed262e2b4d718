/*
 * Source-retained int codes for what something belongs to: team 0, dalmevan 1, person 2, or -1 for
 * other.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BelongType {

    int OTHER = -1;

    int TEAM = 0;

    int DALMEVAN = 1;

    int PERSON = 2;
}
