/*
 * Fetches the training skill detail for one hero and reports it, or the failure code and message,
 * to a HeroCertifyResultView.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class HeroCertifyResultPresenter extends BasePresenter<UserApi, HeroCertifyResultView> {

    public HeroCertifyResultPresenter(HeroCertifyResultView baseView) {
        super(UserApi.class, baseView);
    }

    public void requestCertifyResult(String heroId) {
        BaseObserver<HeroCertifyBean> observer = new BaseObserver<HeroCertifyBean>(baseView) {
            @Override
            public void onSuccess(HeroCertifyBean heroCertifyBean) {
                baseView.onCertifyResult(heroCertifyBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        // Uses getTrainSkillDetail, not the getSkillDetail endpoint that HeroCertifyPresenter
        // calls with the same kind of id.
        addDisposable(apiServer.getTrainSkillDetail(heroId), observer);
    }

}
