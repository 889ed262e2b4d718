package com.px.hfhrserplat.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * All behaviour is inherited unchanged from AppGlideModule, and nothing is overridden.
 */
public class HfhrserplatGlideModule extends AppGlideModule {
    // 一个空实现，不需要任何的编写
}
