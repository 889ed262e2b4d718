/*
 * Shared industry and work type loading for presenters whose views implement IndustryView.
 * IndustryPresenter checks the local store first and queries the server only when the store has
 * nothing, then saves the server reply so later calls are answered locally. Industries are saved
 * as clones, while the view receives the original objects. Work types arrive as IndustryTypeBean
 * and are converted to WorkTypeBean, stamped with the industry code, before they are saved and
 * displayed. Keyword search results are never stored.
 */
package app.hero.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.IBaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.UserApi;
import app.base.LocalDataStore;

public class IndustryUtil {

    /**
     * Generic over the view type, so subclasses such as HeroListPresenter can add their own calls
     * while reusing these loaders with a view that also implements IndustryView.
     */
    public static class IndustryPresenter<V extends IndustryUtil.IndustryView> extends BasePresenter<UserApi, V> {
        public IndustryPresenter(V baseView) {
            super(UserApi.class, baseView);
        }

        public void loadIndustries() {
            LocalDataStore localDataStore = new LocalDataStore();
            List<IndustryTypeBean> list = localDataStore.findAllIndustries();
            // A null or empty store result falls through to the network. Once any industry is
            // stored, the server is not asked again.
            if (list != null && list.size() > 0) {
                baseView.showIndustryTypes(list);
                return;
            }
            addDisposable(apiServer.getIndustryTypeClassification(HeroRequestBean.industry()), new BaseObserver<List<IndustryTypeBean>>(baseView) {
                @Override
                public void onSuccess(List<IndustryTypeBean> list) {
                    LocalDataStore localDataStore = new LocalDataStore();
                    // The store receives the list built by copyIndustries, with one clone() per
                    // item, while the view gets the original list.
                    localDataStore.saveIndustries(copyIndustries(list));
                    baseView.showIndustryTypes(list);

                }

                @Override
                public void onError(int code, String errorMsg) {
                    baseView.showError(code, errorMsg);
                }
            });
        }

        public void loadWorkTypes(String industryCode) {
            LocalDataStore localDataStore = new LocalDataStore();
            // Only stored work types for this industry count, and the null argument leaves the
            // second lookup key unset.
            List<WorkTypeBean> cachedWorkTypes = localDataStore.findWorkTypes(industryCode, null);
            if (cachedWorkTypes != null && cachedWorkTypes.size() > 0) {
                baseView.showWorkTypes(industryCode, cachedWorkTypes);
                return;
            }
            addDisposable(apiServer.getIndustryTypeClassification(HeroRequestBean.workType(industryCode)), new BaseObserver<List<IndustryTypeBean>>(baseView) {
                @Override
                public void onSuccess(List<IndustryTypeBean> industryTypeBeans) {
                    // Each server entry keeps only its classification code and name, and the
                    // industry code comes from the method argument. Example: for industry code X,
                    // an entry with code Y and name N becomes a work type (X, Y, N).
                    List<WorkTypeBean> workTypes = new ArrayList<>();
                    for (IndustryTypeBean bean : industryTypeBeans) {
                        WorkTypeBean typeBean = new WorkTypeBean();
                        typeBean.setIndustryCode(industryCode);
                        typeBean.setClassificationCode(bean.getClassificationCode());
                        typeBean.setClassificationName(bean.getClassificationName());
                        workTypes.add(typeBean);
                    }
                    LocalDataStore localDataStore = new LocalDataStore();
                    localDataStore.saveWorkTypes(workTypes);
                    baseView.showWorkTypes(industryCode, workTypes);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    baseView.showError(code, errorMsg);
                }
            });
        }

        public void searchIndustries(String keyword) {
            JSONObject jSONObject = new JSONObject();
            // The keyword is sent under the key keysword, and the results are shown as they
            // arrive.
            jSONObject.put("keysword", (Object) keyword);
            addDisposable(apiServer.queryIndustryDictionary(jSONObject), new BaseObserver<List<IndustryBean>>(baseView) {
                @Override
                public void onSuccess(List<IndustryBean> list) {
                    baseView.showIndustries(list);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    baseView.showError(code, errorMsg);
                }
            });
        }
    }

    public interface IndustryView extends IBaseView {
        void showIndustries(List<IndustryBean> industryBeanList);

        void showWorkTypes(String industryCode, List<WorkTypeBean> workTypes);

        void showIndustryTypes(List<IndustryTypeBean> list);
    }

    /**
     * Raw-typed entry point that delegates to cloneIndustries, so callers can pass an untyped
     * list.
     */
    public static List copyIndustries(List list) {
        return cloneIndustries(list);
    }

    /**
     * Builds a new list holding one clone() per item, in the same order. An empty input gives an
     * empty list.
     */
    public static List<IndustryTypeBean> cloneIndustries(List<IndustryTypeBean> list) {
        List<IndustryTypeBean> itemList = new ArrayList<>();
        for (IndustryTypeBean bean : list) {
            itemList.add(bean.clone());
        }
        return itemList;
    }
}
