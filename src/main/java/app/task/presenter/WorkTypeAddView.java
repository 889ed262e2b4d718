/*
 * Callback that receives the server's string after a work type is submitted.
 */
package app.task.presenter;

import com.szzs.common.http.IBaseView;

/**
 * 添加工种
 */
public interface WorkTypeAddView extends IBaseView {
    void onWorkTypeAdded(String workTypeId);
}
