/*
 * Loads hero lists for the recommendation screen, reading and writing a local store keyed by
 * classification code. loadHeroes shows stored heroes when there are any and goes to the network
 * only otherwise, saving the reply for later calls. clearHeroes empties that store for an
 * industry, so the next loadHeroes fetches again. loadRecommendedHeroes always asks the server and
 * never touches the store.
 */
package app.hero.mvp;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.szzs.common.http.BaseObserver;

import java.util.List;

import app.base.LocalDataStore;

public class HeroListPresenter extends IndustryUtil.IndustryPresenter<RecommendHeroView> {

    public HeroListPresenter(RecommendHeroView baseView) {
        super(baseView);
    }

    public void clearHeroes(String industryCode) {
        LocalDataStore ds = new LocalDataStore();
        ds.deleteHeroesByIndustry(industryCode);
    }

    public void loadRecommendedHeroes(HeroRequestBean bean) {
        addDisposable(apiServer.getRecommendedHeroes(bean), new BaseObserver<List<HeroListBean>>(baseView) {
            @Override
            public void onSuccess(List<HeroListBean> heroListBeans) {
                baseView.showHeroList(heroListBeans);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadHeroes(final HeroRequestBean request) {
        LocalDataStore ds = new LocalDataStore();
        // The second lookup argument is null, so stored heroes are matched by classification code
        // alone. A non-empty result ends the method without a network call.
        List<HeroListBean> list = ds.findHeroesByIndustryAndClass(request.getClassificationCode(), null);
        if (list != null && list.size() > 0) {
            baseView.showHeroList(list);
            return;
        }
        addDisposable(apiServer.getRecommendedHeroes(request), new BaseObserver<List<HeroListBean>>(baseView) {
            @Override
            public void onSuccess(List<HeroListBean> list) {
                // Replies for a null or empty classification code are shown but never saved.
                if (!TextUtils.isEmpty(request.getClassificationCode())) {
                    // Each item gets the request's classification code as its industry code before
                    // the list is saved.
                    for (HeroListBean itemBean : list) {
                        itemBean.setIndustryCode(request.getClassificationCode());
                    }
                    LocalDataStore ds = new LocalDataStore();
                    ds.saveRecommendedHeroes(list);
                }
                baseView.showHeroList(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }
}
