/*
 * Source-retained int codes 1 to 4 for company types.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CompanyType {

    int QYF = 1;

    int YWF = 2;

    int FWF = 3;

    int YYF = 4;
}
