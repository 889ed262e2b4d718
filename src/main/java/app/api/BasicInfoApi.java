/*
 * Declares Retrofit endpoints for dictionary and region lookups, industry categories and business
 * scope, addresses, and the self-employment registration that is saved, updated and queried. Each
 * method returns an RxJava Observable of a ReturnVo wrapper, and Retrofit's RxJava adapter sends
 * the request only when that Observable is subscribed. Path placeholders are filled from the
 * String arguments. Body arguments are serialised by whatever converter the Retrofit instance was
 * built with.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BasicInfoApi {
    // 获取国籍字典
    @GET("ordheroSalaryLz/nationality")
    Observable<ReturnVo<List<DictBean.Label>>> getNationalityList();

    // 获取历史管家列表
    @GET("ordheroUserAppLz/app/housekeeper/historyList")
    Observable<ReturnVo<List<UserHousekeeperBean>>> getHousekeeperHistory();

    /**
     * codes fills a single path segment. With Retrofit's default path encoding, a slash inside it
     * is escaped rather than splitting the path.
     */
    @GET("ordheroSalaryLz/dict/basicInfo/{codes}")
    Observable<ReturnVo<String>> getDictBasicInfo(@Path("codes") String codes);


    /**
     * This is a PUT, and the server matches the path exactly as spelled here, whatever the method
     * is named.
     */
    @PUT("ordheroPersonManageLz/icmaIndustrialRegistration/bindShippinngAddress")
    Observable<ReturnVo<String>> bindShippingAddress(@retrofit2.http.Body JSONObject jsonObject);

    // 更新自我经营注册
    @PUT("ordheroPersonManageLz/icmaIndustrialRegistration/update")
    Observable<ReturnVo<String>> updateCompanyRegistration(@retrofit2.http.Body SelfCompanyReqBean selfCompanyReqBean);

    @GET("ordheroSalaryLz/baseIndustryCategories/selectSkipThreeLevelndustryCategoriesList/{parentId}")
    Observable<ReturnVo<List<IndustryCategoryBean>>> getSkipThreeLevelIndustries(@Path("parentId") String parentId);

    /**
     * Same result type as selectScopeOfBusinessList below, but a different route under
     * baseIndustryCategories. The JSONObject body is sent as the caller built it.
     */
    @POST("ordheroSalaryLz/baseIndustryCategories/selectBaseScopeOfBusinessList")
    Observable<ReturnVo<List<IndustryCategoryBean>>> getScopeOfBusinessList(@retrofit2.http.Body JSONObject paramsReqBean);

    @GET("ordheroSalaryLz/region/format/{codes}")
    Observable<ReturnVo<List<RegionBean>>> getRegionFormat(@Path("codes") String codes);

    @GET("ordheroSalaryLz/baseIndustryCategories/selectMergeThreeLevelndustryCategoriesList/{parentId}")
    Observable<ReturnVo<List<IndustryCategoryBean>>> getMergeThreeLevelIndustries(@Path("parentId") String parentId);

    // 查询自我经营注册信息接口
    @GET("ordheroPersonManageLz/icmaIndustrialRegistration/queryAccountIndustrialRegistration")
    Observable<ReturnVo<SelfCompanyReqBean>> getAccountIndustrialRegistration();

    @GET("ordheroSalaryLz/baseIndustryCategories/detail/{id}")
    Observable<ReturnVo<IndustryCategoryBean>> getIndustryCategoryDetail(@Path("id") String id);

    /**
     * ids fills the idList placeholder as one segment, so the caller must already have joined the
     * ids into a single string.
     */
    @GET("ordheroSalaryLz/baseIndustryCategories/selectIndustryCategoriesByIdList/{idList}")
    Observable<ReturnVo<List<IndustryCategoryBean>>> getIndustryCategoriesByIds(@Path("idList") String ids);

    @POST("ordheroSalaryLz/baseScopeOfBusiness/selectScopeOfBusinessList")
    Observable<ReturnVo<List<IndustryCategoryBean>>> selectScopeOfBusinessList(@retrofit2.http.Body JSONObject jsonObject);

    // 获取地区列表
    @GET("ordheroSalaryLz/region")
    Observable<ReturnVo<List<RegionBean>>> getRegionList();

    // 自我经营注册
    @POST("ordheroPersonManageLz/icmaIndustrialRegistration/save")
    Observable<ReturnVo<String>> saveCompanyRegistration(@retrofit2.http.Body SelfCompanyReqBean selfCompanyReqBean);

    // 查询详细地址
    @GET("ordheroUserAppLz/app/addressDetail/{addressDetail}")
    Observable<ReturnVo<AddressListBean>> getAddressDetail(@Path("addressDetail") String addressDetail);
}
