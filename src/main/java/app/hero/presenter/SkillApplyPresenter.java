/*
 * Builds a training skill application from a hero id, industry code, level and work history,
 * submits it, and reports the server's message or error to a SkillApplyView.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class SkillApplyPresenter extends BasePresenter<UserApi, SkillApplyView> {

    public SkillApplyPresenter(SkillApplyView baseView) {
        super(UserApi.class, baseView);
    }

    public void submitSkillApply(String heroId,
                                 String industryCode, int level,
                                 List<WorkExperBean> beanList) {
        // The industry code goes into the work type field and the level into the work type level
        // field of the request body.
        TrainSkillApply trainSkillApply = new TrainSkillApply();
        trainSkillApply.setHeroID(heroId);
        trainSkillApply.setWorkType(industryCode);
        trainSkillApply.setWorkTypeLevel(level);
        trainSkillApply.setSkillWorkExperience(beanList);
        BaseObserver<String> observer = new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String msg) {
                // The server's returned string is passed to the view as the success message.
                baseView.onSkillApplySuccess(msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        addDisposable(apiServer.applyTrainSkill(trainSkillApply), observer);
    }

}
