/*
 * Fetches region lists and industry-category lists through BasicInfoApi and hands each result to a
 * RegionView. Every request is registered with addDisposable together with a BaseObserver. On
 * success it calls one of the view's show methods, and on error it forwards the code and message
 * to showError. loadDefaultRegion chains two requests: it picks a default region from the region
 * response, then either shows it at once or passes it on to loadIndustryCategories. That second
 * request shows the region and its categories together. The child-industry loaders pass a level
 * number, which tells the view which level the returned list fills.
 */
package app.presenter.region;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.BasicInfoApi;

import java.util.List;

public class RegionIndustryPresenter extends BasePresenter<BasicInfoApi, RegionView> {


    public RegionIndustryPresenter(RegionView baseView) {
        super(BasicInfoApi.class, baseView);
    }


    public void loadRegions() {

        // Requests the region tree for the fixed code "130000" and passes the whole list to the
        // view unchanged.
        addDisposable(apiServer.getRegionFormat("130000"),
                new BaseObserver<List<RegionBean>>(baseView) {
                    @Override
                    public void onSuccess(List<RegionBean> regionBeen) {
                        RegionIndustryPresenter.this.baseView.showRegions(regionBeen);
                    }

                    @Override
                    public void onError(int code, String localizedMessage) {

                        RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
                    }
                });

    }

    public void loadDefaultRegion(String... industryKeys) {

        addDisposable(apiServer.getRegionFormat("130000"),
                new BaseObserver<List<RegionBean>>(baseView) {
                    @Override
                    public void onSuccess(List<RegionBean> regionBeen) {


                        // The default is the first child of the first region. This requires the
                        // response to hold at least one region with a non-empty children list.
                        final RegionBean defaultRegion = regionBeen.get(0).getChildren().get(0);

                        // With no keys there is nothing to look up, so the view gets the region
                        // with a null category list.
                        if (industryKeys == null || industryKeys.length == 0) {

                            RegionIndustryPresenter.this.baseView.showRegionIndustries(defaultRegion, null);

                        } else {

                            loadIndustryCategories(defaultRegion, industryKeys);

                        }


                    }

                    @Override
                    public void onError(int code, String localizedMessage) {

                        RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
                    }
                });

    }

    /**
     * Joins the non-empty keys with commas into one id list. For example, {"a", "", null, "b"}
     * becomes "a,b". If every key is empty, no request is made and the view receives nothing from
     * this call.
     */
    public final void loadIndustryCategories(final RegionBean regionBean, String... industryKeys) {



        StringBuilder builder = new StringBuilder();


        for (String key : industryKeys) {


            // TextUtils.isEmpty is true for both null and "", so both kinds of key are skipped.
            if (TextUtils.isEmpty(key)) {


                continue;

            }


            builder.append(key);

            builder.append(",");


        }


        if (builder.length() < 1) {

            return;
        }


        // Drops the trailing separator left by the loop, so "a,b," becomes "a,b".
        builder.deleteCharAt(builder.length() - 1);

        addDisposable(apiServer.getIndustryCategoriesByIds(builder.toString()), new BaseObserver<List<IndustryCategoryBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryCategoryBean> dataBaseInfo) {

                RegionIndustryPresenter.this.baseView.showRegionIndustries(regionBean, dataBaseInfo );
            }

            @Override
            public void onError(int code, String localizedMessage) {
                RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
            }
        });
    }

    /**
     * Sends level and parentId as a JSON body. The same level is echoed back to
     * showChildIndustries so the view knows which column the children fill.
     */
    public void loadIndustryChildren(final int level, String parentId) {


        JSONObject jsonObject = new JSONObject();

        jsonObject.put("level", level);//层级

        jsonObject.put("parentId", parentId);//行业父Id

        addDisposable(apiServer.getScopeOfBusinessList(jsonObject), new BaseObserver<List<IndustryCategoryBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryCategoryBean> dataBaseInfo) {

                RegionIndustryPresenter.this.baseView.showChildIndustries(level, dataBaseInfo);
            }

            @Override
            public void onError(int code, String localizedMessage) {
                RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
            }
        });


    }


    /**
     * The argument goes to the API unchanged, and the result is always reported as level 2.
     */
    public void loadLevelTwoIndustries(String levelTwo){



        addDisposable(apiServer.getMergeThreeLevelIndustries(levelTwo), new BaseObserver<List<IndustryCategoryBean>>(baseView) {
            @Override
            public void onSuccess(List<IndustryCategoryBean> dataBaseInfo) {
                RegionIndustryPresenter.this.baseView.showChildIndustries(2, dataBaseInfo);

            }

            @Override
            public void onError(int code, String localizedMessage) {

                RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
            }
        });

    }

    /**
     * Like loadLevelTwoIndustries, but it uses a different endpoint and reports the result as
     * level 3.
     */
    public void loadLevelThreeIndustries(String levelThree){



        addDisposable(apiServer.getSkipThreeLevelIndustries(levelThree), new BaseObserver<List<IndustryCategoryBean>>(baseView) {

            @Override
            public void onSuccess(List<IndustryCategoryBean> dataBaseInfo) {
                RegionIndustryPresenter.this.baseView.showChildIndustries(3, dataBaseInfo);
            }

            @Override
            public void onError(int code, String localizedMessage) {

                RegionIndustryPresenter.this.baseView.showError(code, localizedMessage);
            }
        });

    }

}
