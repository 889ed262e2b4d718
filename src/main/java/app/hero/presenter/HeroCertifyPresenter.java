/*
 * Requests the skill detail for one hero and hands the result, or the error, to a HeroCertifyView.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class HeroCertifyPresenter extends BasePresenter<UserApi, HeroCertifyView> {

    public HeroCertifyPresenter(HeroCertifyView baseView) {
        super(UserApi.class, baseView);
    }

    public void requestCertify(String heroId) {
        BaseObserver<HeroCertifyBean> observer = new BaseObserver<HeroCertifyBean>(baseView) {
            @Override
            public void onSuccess(HeroCertifyBean heroCertifyBean) {
                baseView.onHeroCertify(heroCertifyBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        // The hero id is passed straight to getSkillDetail; each call adds a new subscription to
        // the presenter's disposables.
        addDisposable(apiServer.getSkillDetail(heroId), observer);
    }

}
