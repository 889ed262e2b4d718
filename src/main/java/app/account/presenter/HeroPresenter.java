/*
 * Loads hero lists from two endpoints and sends both results to the same showHeroList callback, so
 * the view cannot tell from the callback which endpoint answered. Errors from either go to
 * showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

/**
 * 勇士档案
 */

public class HeroPresenter extends BasePresenter<UserApi, HeroView> {

    public HeroPresenter(HeroView heroView) {
        super(UserApi.class,heroView);
    }

    /**
     * Sends reqBean to getMyHeroes; any filtering by type lives in the bean, not in this method.
     */
    public void loadHeroesByType(HeroRequestBean reqBean) {
        addDisposable(apiServer.getMyHeroes(reqBean), new BaseObserver<List<HeroListBean>>(baseView) {

            @Override
            public void onSuccess(List<HeroListBean> list) {
                baseView.showHeroList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Despite the similar name, this calls getMyCollectedHeroes rather than getMyHeroes.
     */
    public void loadHeroes(HeroRequestBean reqBean) {
        addDisposable(apiServer.getMyCollectedHeroes(reqBean), new BaseObserver<List<HeroListBean>>(baseView) {

            @Override
            public void onSuccess(List<HeroListBean> list) {
                baseView.showHeroList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
