/*
 * Int codes for a notice reply: 20 accepts and 30 refuses. The annotation is kept only in source.
 */
package com.px.hszserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通知响应状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JoinTeamStatus
{
    int ACCEPT = 20;    //同意
    int REFUSE = 30;    //拒绝
}
