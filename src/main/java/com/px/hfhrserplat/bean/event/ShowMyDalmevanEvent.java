package com.px.hfhrserplat.bean.event;

/**
 * 类描述：驱动前页显示军团信息
 * 更新说明：创建军团成功
 */
public class ShowMyDalmevanEvent {
    /**
     * Carries no data; the type alone tells the earlier page to show dalmevan info.
     */
    public ShowMyDalmevanEvent() {
    }
}
