/*
 * Receives WorkTypePresenter's results: the work type choices, the task detail, the confirmed work
 * type, and separate messages for codes 50 and 1012.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface WorkTypeView extends IBaseView {

    void showWorkTypes(List<TaskDetailsBean.WorkTypeListBean> types);

    void showTaskDetailResult(TaskDetailsBean task);

    void showContractError(String errorMsg);

    void showPendingError(String errorMsg);

    void showWorkType(TaskDetailsBean.WorkTypeListBean workTypeCheckBean);
}
