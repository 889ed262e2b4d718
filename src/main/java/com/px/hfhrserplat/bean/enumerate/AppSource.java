/*
 * Source-retained int constants for the app source, with the values 1 and 2.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppSource {

    int LZ = 1;

    int HSZ = 2;
}
