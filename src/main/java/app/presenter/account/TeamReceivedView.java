package app.presenter.account;

import com.px.hszserplat.bean.response.TeamReceivedTaskBean;
import com.szzs.common.http.IBaseView;

/** Adding members to a received outsourcing task. */
public interface TeamReceivedView extends IBaseView {
    void showReceivedTask(TeamReceivedTaskBean task);

    void showSubmitResult(String result);
}
