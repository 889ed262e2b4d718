/*
 * Loads industry categories and recommended heroes for a RecommendHeroView, preferring
 * LocalDataStore over the network for both. loadIndustries shows industries from cache or server
 * and then always starts loadHeroes with an empty request, so the hero list follows the industry
 * list. loadHeroes answers from cached heroes matching the request's industry and job class, or
 * fetches from the server and caches only industry-only results. A new LocalDataStore is created
 * for every read or write.
 */
package app.hero.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.base.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class HeroListPresenter extends BasePresenter<UserApi, RecommendHeroView> {

    public HeroListPresenter(RecommendHeroView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadIndustries() {
        LocalDataStore store = new LocalDataStore();
        List<IndustryTypeBean> industryBeans = store.findAllIndustries();
        // A non-empty cache skips the network entirely; a null or empty list falls through to the
        // server request.
        if(industryBeans != null && industryBeans.size() > 0) {
            baseView.showIndustries(industryBeans);
            loadHeroes(new HeroRequestBean());
            return;
        }
        BaseObserver<List<IndustryTypeBean>> observer = new BaseObserver<List<IndustryTypeBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryTypeBean> list) {
                LocalDataStore dataStore = new LocalDataStore();
                // The store receives cloned beans while the view gets the original list objects.
                dataStore.saveIndustries(cloneIndustryList(list));
                baseView.showIndustries(list);
                loadHeroes(new HeroRequestBean());
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        addDisposable(apiServer.getIndustryTypeClassification(HeroRequestBean.industry()), observer);
    }

    /**
     * Builds a new list of each bean's clone in the same order; an empty input gives an empty
     * list.
     */
    public final List<IndustryTypeBean> cloneIndustryList(List<IndustryTypeBean> list) {
        List<IndustryTypeBean> out = new ArrayList<>();
        for(IndustryTypeBean bean : list) {
            out.add(bean.clone());
        }
        return out;
    }

    public void loadHeroes(HeroRequestBean requestBean) {
        LocalDataStore dataStore = new LocalDataStore();
        List<HeroListBean> cache = dataStore.findHeroesByIndustryAndClass(
                requestBean.getClassificationCode(), requestBean.getJobClassification());
        // Cache hits return immediately, so a non-empty cached result is never refreshed from the
        // server here.
        if(cache != null && cache.size() > 0) {
            baseView.showHeroList(cache);
            return;
        }
        BaseObserver<List<HeroListBean>> observer = new BaseObserver<List<HeroListBean>>(baseView) {
            @Override
            public void onSuccess(List<HeroListBean> list) {
                // Only results filtered by industry alone are cached
                if(!TextUtils.isEmpty(requestBean.getClassificationCode()) &&
                        requestBean.getJobClassification() == null) {
                    for(HeroListBean heroListBean : list) {
                        // Each hero is stamped with the request's industry code before saving, so
                        // the stored rows carry the code the results were filtered by.
                        heroListBean.setIndustryCode(requestBean.getClassificationCode());
                    }
                    new LocalDataStore().saveRecommendedHeroes(list);
                }
                baseView.showHeroList(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        addDisposable(apiServer.getRecommendedHeroes(requestBean), observer);
    }

    /**
     * Removes cached heroes for the given industry value through deleteHeroesByIndustry; nothing
     * is saved.
     */
    public void cacheSearchKeyword(String keyword) {
        LocalDataStore dataStore = new LocalDataStore();
        dataStore.deleteHeroesByIndustry(keyword);
    }

}
