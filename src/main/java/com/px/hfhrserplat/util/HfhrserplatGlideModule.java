package com.px.hfhrserplat.util;

import e.c.a.p.a_2;

/**
 * All behaviour is inherited unchanged from a_2, and nothing is overridden.
 */
public class HfhrserplatGlideModule extends a_2 {
    // 一个空实现，不需要任何的编写
}
