/*
 * Submits a new work type for audit and hands the order id the server returns to the view. On
 * failure it passes the error code and message to the view instead. The request bean goes straight
 * to submitWorkTypeAudit, with no upload step here.
 */
package app.presenter.team;

import app.base.ImageUploadPresenter;

import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.szzs.common.http.BaseObserver;

/**
 * Function: 添加工种 创建Presenter
 */
public class AddWorkTypePresenter extends ImageUploadPresenter<AddWorkTypeView> {
    public AddWorkTypePresenter(AddWorkTypeView view) {
        super(view);
    }

    public void addWorkType(AddWorkTypeReqBean addWorkTypeReqBean) {
        addDisposable(apiServer.submitWorkTypeAudit(addWorkTypeReqBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String orderId) {
                baseView.onWorkTypeAdded(orderId);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
