package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新简历中的所属单位
 */
public class UpdateInductionEvent {
}
