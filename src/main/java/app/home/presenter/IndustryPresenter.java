/*
 * Loads industry and work-type classifications for an IndustryWorkView, checking the
 * LocalDataStore before calling the server, and adds or deletes work records. Each load method
 * shows cached data when the store returns a non-empty list. Otherwise it fetches from UserApi,
 * saves the result and then shows it. Both record changes report back through onWorkRecordChanged.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.base.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class IndustryPresenter extends BasePresenter<UserApi, IndustryWorkView> {

    public IndustryPresenter(IndustryWorkView view) {
        super(UserApi.class, view);
    }

    public void deleteWorkRecord(String recordId) {
        addDisposable(this.apiServer.deleteWorkExperience(recordId), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                // Shares onWorkRecordChanged with saveWorkRecord, so the callback alone does not
                // tell a delete from an add.
                baseView.onWorkRecordChanged(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void loadIndustries() {
        List<IndustryTypeBean> list = new LocalDataStore().findAllIndustries();
        // Only a non-empty cached list is shown directly; a null or empty result triggers the
        // server request.
        if (list != null && list.size() > 0) baseView.showIndustries(list);
        else
            addDisposable(this.apiServer.getIndustryTypeClassification(HeroRequestBean.industry()), new BaseObserver<List<IndustryTypeBean>>(baseView) {
                @Override
                public void onSuccess(List<IndustryTypeBean> data) {
                    // Clones are stored, so the persisted objects are separate instances from the
                    // list handed to showIndustries.
                    new LocalDataStore().saveIndustries(copyIndustries(data));
                    baseView.showIndustries(data);
                }

                @Override
                public void onError(int errCode, String message) {
                    baseView.showError(errCode, message);
                }
            });
    }

    public void loadWorkTypes(HeroRequestBean params) {
        List<WorkTypeBean> list = new LocalDataStore().findWorkTypes(params.getClassificationCode(), null);
        if (list != null && list.size() > 0)
            baseView.showWorkTypes(params.getClassificationCode(), list);
        else {
            // This changes the caller's params object: its type is set to 2 before it is sent.
            params.setType(2);
            addDisposable(this.apiServer.getWorkTypeClassification(params), new BaseObserver<List<WorkTypeBean>>(baseView) {
                @Override
                public void onSuccess(List<WorkTypeBean> data) {
                    // Each item is tagged with the classification code used for the lookup above
                    // before saving, so stored work types carry their industry code.
                    for (WorkTypeBean item : data)
                        item.setIndustryCode(params.getClassificationCode());
                    new LocalDataStore().saveWorkTypes(data);
                    baseView.showWorkTypes(params.getClassificationCode(), data);
                }

                @Override
                public void onError(int errCode, String message) {
                    baseView.showError(errCode, message);
                }
            });
        }
    }

    public void saveWorkRecord(WorkRecordReqBean record) {
        addDisposable(this.apiServer.addWorkExperience(record), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onWorkRecordChanged(data);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public final List<IndustryTypeBean> copyIndustries(List<IndustryTypeBean> data) {
        List<IndustryTypeBean> list = new ArrayList<>();
        // Each element is cloned; an empty input gives an empty list, and a null input throws
        // NullPointerException in the for-each.
        for (IndustryTypeBean item : data) list.add(item.clone());
        return list;
    }
}
