/*
 * Loads industry categories for an IndustryView in three ways: the children of a parent at a given
 * level, a single category by code, and a batch by a list of codes. Each result is forwarded
 * untouched, and errors go to showError.
 */
package app.presenter.region;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.BasicInfoApi;

import java.util.List;

public class IndustryPresenter extends BasePresenter<BasicInfoApi, IndustryView> {
    public IndustryPresenter(IndustryView view) {
        super(BasicInfoApi.class, view);
    }

    /**
     * The level is sent with the request and also echoed back to showChildIndustries, so the view
     * knows which tier the children fill.
     */
    public void loadIndustriesByParent(int level, String parentCode) {
        JSONObject json = new JSONObject();
        json.put("level", level);
        json.put("parentId", parentCode);

        addDisposable(apiServer.getScopeOfBusinessList(json),
                new BaseObserver<List<IndustryCategoryBean>>(baseView) {

                    @Override
                    public void onSuccess(List<IndustryCategoryBean> data) {
                        baseView.showChildIndustries(level, data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }

    public void loadIndustry(String code) {
        addDisposable(apiServer.getIndustryCategoryDetail(code),
                new BaseObserver<IndustryCategoryBean>(baseView) {

                    @Override
                    public void onSuccess(IndustryCategoryBean data) {
                        baseView.showIndustry(data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }

    /**
     * Example: codes ("A", "", null, "B") skip the empty and null entries and send "A,B". If every
     * code is empty, the method returns without any request.
     */
    public void loadIndustriesByCodes(String... codes) {
        StringBuilder codeBuilder = new StringBuilder();
        for (String code : codes) {
            if (TextUtils.isEmpty(code)) continue;
            codeBuilder.append(code).append(",");
        }

        if (codeBuilder.length() < 1) return;
        // At this point the builder holds at least one code followed by a comma, so deleting the
        // last character removes only that trailing comma.
        codeBuilder.deleteCharAt(codeBuilder.length() - 1);

        addDisposable(apiServer.getIndustryCategoriesByIds(codeBuilder.toString()),
                new BaseObserver<List<IndustryCategoryBean>>(baseView) {

                    @Override
                    public void onSuccess(List<IndustryCategoryBean> data) {
                        baseView.showIndustryList(data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }
}
