package app.task.presenter;

import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

public interface TaskDetailsView extends IBaseView {
    /**
     * Called with the details loaded for a single task id.
     */
    void showTaskDetails(TaskDetailsBean task);
    /**
     * Shared success callback for both agreeInvite and applyTask.
     */
    void onTaskActionDone(String result);
}
