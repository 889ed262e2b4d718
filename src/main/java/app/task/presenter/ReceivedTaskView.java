package app.task.presenter;

import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.szzs.common.http.IBaseView;

/**
 * 接受任务
 */
public interface ReceivedTaskView extends IBaseView {
    /**
     * Called with the received task details for a team or dalmevan.
     */
    void showReceivedTask(OutsourcingTaskReceivedBean receiveBean);
}
