package app.presenter.account;

import com.szzs.common.http.IBaseView;

/** Choosing the leader of a received outsourcing task. */
public interface TeamActionView extends IBaseView {
    void showMemberActionResult(String result);
}
