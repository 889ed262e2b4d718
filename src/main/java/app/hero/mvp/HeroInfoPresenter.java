/*
 * Drives a hero detail screen: it loads a hero's profile by id or by work type, toggles the
 * collected state of a skill, and fetches company configurations. Each method issues one request
 * through apiServer and forwards the result to one matching view callback, or the error code and
 * message to showError. Only loadCompanyConfigs reshapes the server data before the view sees it,
 * filtering the list and splitting one entry out of it.
 */
package app.hero.mvp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.Iterator;
import java.util.List;

import app.api.UserApi;

public class HeroInfoPresenter extends BasePresenter<UserApi, HeroInfoView> {

    public HeroInfoPresenter(HeroInfoView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Both collect calls wrap the id in IdReqBean, and the view receives the server's reply string
     * unchanged.
     */
    public void cancelCollect(String skillId) {
        addDisposable(apiServer.cancelHeroCollect(new IdReqBean(skillId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.showCancelCollectResult(data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void collect(String skillId) {
        addDisposable(apiServer.collectHero(new IdReqBean(skillId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.showCollectResult(data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadHeroDetail(String heroId) {
        addDisposable(apiServer.getHeroDetail(heroId), new BaseObserver<HeroInfoBean>(baseView) {
            @Override
            public void onSuccess(HeroInfoBean heroInfoBean) {
                baseView.showHeroInfo(heroInfoBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    /**
     * Unlike loadHeroDetail, the work type travels in a JSON body. The result still lands in the
     * same showHeroInfo callback, so the view cannot tell which request produced it.
     */
    public void loadHeroWorkType(String workType) {
        JSONObject body = new JSONObject();
        body.put("workType", workType);
        addDisposable(apiServer.getHeroWorkType(body), new BaseObserver<HeroInfoBean>(baseView) {
            @Override
            public void onSuccess(HeroInfoBean heroInfoBean) {
                baseView.showHeroInfo(heroInfoBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadCompanyConfigs(){
        addDisposable(apiServer.getUserCompanyConfigs(), new BaseObserver<List<CompanyBean>>(baseView) {
            @Override
            public void onSuccess(List<CompanyBean> companyBeans) {
                // A null or empty list returns early, so showCompanyConfigs is not called at all
                // and the view keeps whatever it showed before.
                if(null==companyBeans||companyBeans.isEmpty()){
                    return;
                }
                // drop configs without app credentials and pull the belongType 4 entry out of the list
                CompanyBean platformConfig=null;
                // The server's list is edited in place. Removal goes through the iterator because
                // calling remove on the list directly inside this loop would throw
                // ConcurrentModificationException.
                for (Iterator<CompanyBean> it=companyBeans.listIterator();it.hasNext();){
                    CompanyBean config= it.next();
                    if(TextUtils.isEmpty(config.getAppId())||TextUtils.isEmpty(config.getAppSecret())){
                        it.remove();
                        continue;
                    }
                    // When several entries have belongType 4, each one is removed and the last one
                    // seen is kept. Example: [A without appSecret, B type 4, C type 1] yields
                    // platformConfig B and the list [C].
                    if(config.getBelongType()==4){
                        platformConfig=config;
                        it.remove();
                    }
                }
                // platformConfig is null when no entry with both credentials had belongType 4.
                baseView.showCompanyConfigs(platformConfig,companyBeans);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });

    }
}
