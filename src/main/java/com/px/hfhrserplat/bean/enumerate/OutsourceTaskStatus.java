/*
 * Plain int codes -1 to 6 for outsourcing task states, matching the first eight codes of
 * OutsourceTaskApplyStatus; source retention drops the annotation after compilation.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OutsourceTaskStatus {
    /** -1 可申请*/
    int CAN_APPLY = -1;
    /** 待服务方审核 */
    int PENDING = 0;
    /** 服务方拒绝*/
    int FWF_REFUSE = 1;
    /**服务方通过，业务方审核中 */
    int YWF_AUDIT = 2;
    /**业务方拒绝 */
    int YWF_REFUSE = 3;
    /**服务方、业务方已通过，签约方审核中 */
    int QYF_AUDIT = 4;
    /** 服务方、业务方已通过，签约方拒绝*/
    int QYF_REFUSE = 5;
    /** 流程结束 */
    int FINISH = 6;
}
