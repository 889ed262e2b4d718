/*
 * Source-retained int codes 1 to 4 separating function, task, recruit and task-title entries.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FunctionType {
    int FUNCTION = 1;
    int TASK = 2;
    int RECRUIT = 3;
    int TASK_TITLE = 4;
}
