/*
 * Searches industry types by keyword for a ContractView. searchIndustryTypes posts the keyword and
 * optional job class, then prepends a combined entry whose children are every child of every
 * returned type. searchIndustries instead returns a raw observable for the caller to subscribe to,
 * short-circuiting on an empty keyword.
 */
package app.hero.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class IndustrySearchPresenter extends BasePresenter<UserApi, ContractView> {

    public IndustrySearchPresenter(ContractView baseView) {
        super(UserApi.class, baseView);
    }

    public void searchIndustryTypes(String keyword, int jobClass) {
        JSONObject param = new JSONObject();
        param.put("keysword", keyword);
        // A jobClass of 0 is sent as null, so the server receives no job-class filter.
        param.put("jobClassification", jobClass == 0 ? null : jobClass);
        BaseObserver<List<IndustryTypeBean>> observer = new BaseObserver<List<IndustryTypeBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryTypeBean> list) {
                // Prepend an "all industries" entry holding every child
                if(list != null && list.size() > 0) {
                    // For two types with 3 and 2 children, the added entry holds all 5 children
                    // and sits at index 0, making the list 3 long; an empty or null list is shown
                    // as is.
                    IndustryTypeBean allChild = new IndustryTypeBean();
                    allChild.setClassificationName("全部行业");
                    List<HeroListBean> allBeans = new ArrayList<>();
                    for(IndustryTypeBean typeBean : list) {
                        allBeans.addAll(typeBean.getChildren());
                    }
                    allChild.setChildren(allBeans);
                    list.add(0, allChild);
                }
                baseView.showIndustryTypes(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        addDisposable(apiServer.findRecommendIndustryTypes(param), observer);
    }

    public Observable<ReturnVo<String>> searchIndustries(String keyword) {
        // An empty or null keyword produces an immediate success result whose data is the text of
        // an empty JSON array, without any request.
        if(TextUtils.isEmpty(keyword)) {
            ReturnVo<String> out = new ReturnVo<>();
            out.setCode(ReturnVo.SUCCESS);
            out.setData(new JSONArray().toJSONString());
            return Observable.just(out);
        }
        JSONObject param = new JSONObject();
        param.put("keysword", keyword);
        // Only the subscription is moved to io; which thread receives results is left to the
        // caller.
        return apiServer.findRecommendHeroesRaw(param).subscribeOn(Schedulers.io());
    }

}
