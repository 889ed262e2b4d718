/*
 * Backs a training skill screen with two independent server calls: loadTrainSkillDetail fetches a
 * record by id, and applyTrainSkill submits an application. Each sends its result to its own view
 * callback and any failure to showError. The two methods share no state in this class, so they can
 * be called in any order.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class TrainSkillPresenter extends BasePresenter<UserApi,TrainSkillView> {

    public TrainSkillPresenter(TrainSkillView baseView) {
        super(UserApi.class,  baseView);
    }

    public void loadTrainSkillDetail(String id){
        addDisposable(apiServer.getTrainSkillDetail(id), new BaseObserver<HeroCertifyBean>(baseView) {
            @Override
            public void onSuccess(HeroCertifyBean heroCertifyBean) {
                baseView.showTrainSkillDetail(heroCertifyBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }

    /**
     * The server's reply string is passed to the view unchanged.
     */
    public void applyTrainSkill(TrainSkillApply apply){
        addDisposable(apiServer.applyTrainSkill(apply), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.showApplyResult(s);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }
}
