/*
 * Searches recommended industries by keyword. The server's list goes to showSearchResults, or the
 * error code and message go to showError. No local store is read or written, so each call makes a
 * fresh request.
 */
package app.hero.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.IndustryListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

import app.api.UserApi;

public class SearchHeroPresenter extends BasePresenter<UserApi, SearchHeroView> {

    public SearchHeroPresenter(SearchHeroView baseView) {
        super(UserApi.class, baseView);
    }

    public void searchIndustries(String keyword) {
        JSONObject jSONObject = new JSONObject();
        // The keyword is placed in the request body under the key keysword.
        jSONObject.put("keysword", keyword);
        addDisposable(apiServer.findRecommendIndustryList(jSONObject), new BaseObserver<List<IndustryListBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryListBean> list) {
                baseView.showSearchResults(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }
}
