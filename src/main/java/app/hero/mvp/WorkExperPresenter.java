/*
 * Looks up work experience for a company name and shows it through showWorkExper, or sends the
 * error code and message to showError. Each call makes a new request, and nothing is stored.
 */
package app.hero.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class WorkExperPresenter extends BasePresenter<UserApi, WorkExperView> {

    public WorkExperPresenter(WorkExperView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadWorkExper(String referName) {
        JSONObject jsonObject = new JSONObject();
        // The name travels in a JSON body under the key companyName.
        jsonObject.put("companyName", referName);
        addDisposable(apiServer.getSkillWorkExperience(jsonObject), new BaseObserver<WorkExperBean>(baseView, false) {
            @Override
            public void onSuccess(WorkExperBean workExperBean) {
                baseView.showWorkExper(workExperBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }
}
