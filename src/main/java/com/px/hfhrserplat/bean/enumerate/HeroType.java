/*
 * Source-retained int codes 1 to 3 for hero work kinds, the same values HeroWorkType maps.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HeroType {

    int COMMON_PG = 1;//进场评估

    int PERMIT = 2;//从业审核

    int TRAIN = 3;//培训评估
}
