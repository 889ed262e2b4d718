package com.px.hfhrserplat.bean.event;

/**
 * 类描述：更新招募与业主的招募的列表
 * 更新说明：接单相关的操作，凭证的提交、修改与撤回,申报预估,选择履约中或解除履约关系
 */
public class UpdateOutsourcingTaskListEvent {
}
