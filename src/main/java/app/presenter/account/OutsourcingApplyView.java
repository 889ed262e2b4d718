package app.presenter.account;

import com.szzs.common.http.IBaseView;

/** Applying for an outsourcing task with amounts and members. */
public interface OutsourcingApplyView extends IBaseView {
    void showApplyResult(String result);
}
