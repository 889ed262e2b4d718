package app.api;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.ReturnVo;

import f.a.g_2;

import java.util.List;

import k.x.f_2;
import k.x.o;
import k.x.p;
import k.x.s;

/**
 * Endpoints for dictionaries, regions, industry categories, addresses and self-run business
 * registration. Each call yields its payload wrapped in ReturnVo.
 */
public interface BasicInfoApi {
    // 获取国籍字典
    @f_2("ordheroSalaryLz/nationality")
    g_2<ReturnVo<List<DictBean.Label>>> getNationalityList();

    // 获取历史管家列表
    @f_2("ordheroUserAppLz/app/housekeeper/historyList")
    g_2<ReturnVo<List<UserHousekeeperBean>>> getHousekeeperHistory();

    /**
     * codes is inserted into the path, so it must be a single segment. The result arrives as one
     * string, not a list.
     */
    @f_2("ordheroSalaryLz/dict/basicInfo/{codes}")
    g_2<ReturnVo<String>> getDictBasicInfo(@s("codes") String codes);


    /**
     * The JSON body is sent exactly as the caller built it. This interface adds no fields.
     */
    @p("ordheroPersonManageLz/icmaIndustrialRegistration/bindShippinngAddress")
    g_2<ReturnVo<String>> bindShippingAddress(@k.x.a_2 JSONObject jsonObject);

    // 更新自我经营注册
    @p("ordheroPersonManageLz/icmaIndustrialRegistration/update")
    g_2<ReturnVo<String>> updateCompanyRegistration(@k.x.a_2 SelfCompanyReqBean selfCompanyReqBean);

    /**
     * parentId fills the {parentId} segment. The annotation value and the placeholder name must
     * match.
     */
    @f_2("ordheroSalaryLz/baseIndustryCategories/selectSkipThreeLevelndustryCategoriesList/{parentId}")
    g_2<ReturnVo<List<IndustryCategoryBean>>> getSkipThreeLevelIndustries(@s("parentId") String parentId);

    @o("ordheroSalaryLz/baseIndustryCategories/selectBaseScopeOfBusinessList")
    g_2<ReturnVo<List<IndustryCategoryBean>>> getScopeOfBusinessList(@k.x.a_2 JSONObject paramsReqBean);

    /**
     * All region codes go in one path segment, so callers pass them as a single string.
     */
    @f_2("ordheroSalaryLz/region/format/{codes}")
    g_2<ReturnVo<List<RegionBean>>> getRegionFormat(@s("codes") String codes);

    @f_2("ordheroSalaryLz/baseIndustryCategories/selectMergeThreeLevelndustryCategoriesList/{parentId}")
    g_2<ReturnVo<List<IndustryCategoryBean>>> getMergeThreeLevelIndustries(@s("parentId") String parentId);

    // 查询自我经营注册信息接口
    @f_2("ordheroPersonManageLz/icmaIndustrialRegistration/queryAccountIndustrialRegistration")
    g_2<ReturnVo<SelfCompanyReqBean>> getAccountIndustrialRegistration();

    @f_2("ordheroSalaryLz/baseIndustryCategories/detail/{id}")
    g_2<ReturnVo<IndustryCategoryBean>> getIndustryCategoryDetail(@s("id") String id);

    /**
     * The id list travels as one path segment, so it is a single string and not a List.
     */
    @f_2("ordheroSalaryLz/baseIndustryCategories/selectIndustryCategoriesByIdList/{idList}")
    g_2<ReturnVo<List<IndustryCategoryBean>>> getIndustryCategoriesByIds(@s("idList") String ids);

    @o("ordheroSalaryLz/baseScopeOfBusiness/selectScopeOfBusinessList")
    g_2<ReturnVo<List<IndustryCategoryBean>>> selectScopeOfBusinessPage(@k.x.a_2 JSONObject jsonObject);

    // 获取地区列表
    @f_2("ordheroSalaryLz/region")
    g_2<ReturnVo<List<RegionBean>>> getRegionList();

    // 自我经营注册
    @o("ordheroPersonManageLz/icmaIndustrialRegistration/save")
    g_2<ReturnVo<String>> saveCompanyRegistration(@k.x.a_2 SelfCompanyReqBean selfCompanyReqBean);

    // 查询详细地址
    @f_2("ordheroUserAppLz/app/addressDetail/{addressDetail}")
    g_2<ReturnVo<AddressListBean>> getAddressDetail(@s("addressDetail") String addressDetail);
}
