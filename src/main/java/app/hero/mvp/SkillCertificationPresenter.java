/*
 * Fetches one skill certification record by id and hands it to showHeroCertify, or the error code
 * and message to showError. Nothing is stored locally, so each call makes a new request whose
 * subscription is registered through addDisposable.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class SkillCertificationPresenter extends BasePresenter<UserApi,SkillCertificationView> {

    public SkillCertificationPresenter(SkillCertificationView baseView) {
        super(UserApi.class,baseView);
    }

    public void loadSkillDetail(String id){
        addDisposable(apiServer.getSkillDetail(id), new BaseObserver<HeroCertifyBean>(baseView) {
            @Override
            public void onSuccess(HeroCertifyBean heroCertifyBean) {
                baseView.showHeroCertify(heroCertifyBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }
}
