/*
 * Loads industries and then the work types of the first industry for a ContractView, answering
 * each from the local store when it has data and falling back to the server otherwise.
 * loadIndustries chains into loadWorkTypes, so a single call fills both lists in that order. Work
 * types are stored only for requests without a job classification, and clearWorkTypes deletes an
 * industry's stored work types so the next load fetches them again.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.api.UserApi;
import app.base.LocalDataStore;

public class IndustryWorkTypePresenter extends BasePresenter<UserApi, ContractView> {

    public IndustryWorkTypePresenter(ContractView baseView) {
        super(UserApi.class, baseView);
    }

    public void clearWorkTypes(String industryCode) {
        LocalDataStore ds = new LocalDataStore();
        ds.deleteWorkTypesByIndustry(industryCode);
    }

    /**
     * Same per-item clone() copy as IndustryUtil.cloneIndustries. It is final, so subclasses such
     * as KeywordSearchPresenter cannot override it.
     */
    public final List<IndustryTypeBean> copyIndustries(List<IndustryTypeBean> list) {
        List<IndustryTypeBean> itemList = new ArrayList<>();
        for (IndustryTypeBean bean : list) {
            itemList.add(bean.clone());
        }
        return itemList;
    }

    /**
     * After the industries are shown, work types for the first industry are loaded. An empty
     * server list loads no work types, and the cached path always has at least
     * one entry.
     */
    public void loadIndustries() {
        LocalDataStore ds = new LocalDataStore();
        List<IndustryTypeBean> list = ds.findAllIndustries();
        if (list != null && list.size() > 0) {
            baseView.showIndustryList(list);
            // A request built from the first industry's classification code asks for its work
            // types, and that call may itself answer from the store or the server.
            loadWorkTypes(HeroRequestBean.workType(list.get(0).getClassificationCode()));
            return;
        }
        addDisposable(apiServer.getIndustryTypeClassification(HeroRequestBean.industry()), new BaseObserver<List<IndustryTypeBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryTypeBean> list) {
                LocalDataStore ds = new LocalDataStore();
                // As in IndustryUtil, the store gets clones and the view gets the original list.
                ds.saveIndustries(copyIndustries(list));
                baseView.showIndustryList(list);
                if (list.size() > 0) {
                    String code1 = list.get(0).getClassificationCode();
                    loadWorkTypes(HeroRequestBean.workType(code1));
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadWorkTypes(final HeroRequestBean request) {
        LocalDataStore ds = new LocalDataStore();
        // The stored lookup uses both the classification code and the job classification taken
        // from the request.
        List<WorkTypeBean> list = ds.findWorkTypes(request.getClassificationCode(), request.getJobClassification());
        if (list != null && list.size() > 0) {
            baseView.showWorkTypes(request.getClassificationCode(), list);
            return;
        }
        // The type is set on the caller's own request object, and only on the network path.
        request.setType(2);
        addDisposable(apiServer.getWorkTypeClassification(request), new BaseObserver<List<WorkTypeBean>>(baseView) {
            @Override
            public void onSuccess(List<WorkTypeBean> list) {
                // only results without a job classification filter are cached
                if (request.getJobClassification() == null) {
                    // Each item is stamped with the request's classification code before the list
                    // is saved.
                    for (WorkTypeBean itemBean : list) {
                        itemBean.setIndustryCode(request.getClassificationCode());
                    }
                    LocalDataStore ds = new LocalDataStore();
                    ds.saveWorkTypes(list);
                }
                baseView.showWorkTypes(request.getClassificationCode(), list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }
}
