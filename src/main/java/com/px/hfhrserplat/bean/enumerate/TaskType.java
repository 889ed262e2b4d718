package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 任务类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskType {
    /**
     * 公告
     */
    int NOTICE = 0;
    /**
     * 招聘
     */
    int RECRUIT = 1;
    /**
     * 派工
     */
    int DISPATCH = 2;
    /**
     * 灵活用工
     */
    int FLEXIBLE = 3;
    /**
     * 服务外包
     */
    int OUTSOURCE = 4;


}
