/*
 * String names for statistics events, kept as constants on a source-retained annotation so callers
 * can use them directly.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类描述：友盟统计事件常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UmEvent {

    String OUTSOURCED_TASK_APPLY = "outsourced_task_apply";//小队外采任务申请

    String FLEXIBLE_TASK_APPLY = "flexible_task_apply";//小队灵活用工申请


    String RECRUIT_TASK_APPLY = "recruit_task_apply";//勇者招募申请

    String HERO_CERTIFICATION = "hero_certification";//勇者认证

    String TRAIN_CAMP_KTTX = "train_camp_kttx";//开通特训营
}
