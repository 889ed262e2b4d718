package app.api;

import com.alibaba.fastjson.JSONObject;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.param.AddCruxReqBean;
import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.param.AddressReqBean;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.BankReqBean;
import com.px.hfhrserplat.bean.param.CaptchaReqBean;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.param.CreateTeamReqBean;
import com.px.hfhrserplat.bean.param.DistanceTaskReqBean;
import com.px.hfhrserplat.bean.param.EntryRequest;
import com.px.hfhrserplat.bean.param.FpPersonBean;
import com.px.hfhrserplat.bean.param.HeadImgReqBean;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.param.LaunchLogReqBean;
import com.px.hfhrserplat.bean.param.LocationReqBean;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.MessageReqBean;
import com.px.hfhrserplat.bean.param.OnKeyReqBean;
import com.px.hfhrserplat.bean.param.PageRequest;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.ReportCrashBean;
import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.px.hfhrserplat.bean.param.SkillApplyReqBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.param.TrainRequestBean;
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.param.WantJobReqBean;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.bean.response.AuthInfoBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.ContractBean;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.DepartmentBean;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.EmployeeEntryBean;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.FunctionBean;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.HomeFragmentBean;
import com.px.hfhrserplat.bean.response.HousekeeperBean;
import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.InterviewBean;
import com.px.hfhrserplat.bean.response.InvoiceDetailsBean;
import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.px.hfhrserplat.bean.response.OnKeyBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.PaperInvoiceBean;
import com.px.hfhrserplat.bean.response.PayslipBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.ResumeSubmittedBean;
import com.px.hfhrserplat.bean.response.RoleBean;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.StandBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.px.hfhrserplat.bean.response.SysMessageListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.px.hfhrserplat.bean.response.TeamInvoiceBean;
import com.px.hfhrserplat.bean.response.TeamListBean;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.TencentUserInfoBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.px.hfhrserplat.bean.response.WalletBean;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.px.hfhrserplat.bean.response.DalmevanIncomeListBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.px.hfhrserplat.bean.response.DalmevanWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.ReturnVo;

import f.a.g_2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface. Every path has no leading slash, so it
 * resolves relative to the base URL and keeps any path that URL carries; a leading slash would
 * resolve from the host root and drop it. Methods with a JSONObject body get no compile-time check
 * of key names, so those keys must match what the server reads.
 */
public interface UserApi {

    /**
     * 根据手机号码获取图形验证码
     */
    @POST("ordheroUserAppLz/appVerificationCode/getMobileCaptcha")
    g_2<ReturnVo<String>> getMobileCaptcha(@Body CaptchaReqBean captchaReqBean);

    @POST("ordheroUserAppLz/app/captcha/check")
    g_2<ReturnVo<String>> checkCaptcha(@Body VerifyCode verifyCode);

    @POST("ordheroUserAppLz/app/account/register")
    g_2<ReturnVo<String>> registerAccount(@Body RegisterBean registerBean);

    @POST("ordheroUserAppLz/app/aKeyToLogin")
    g_2<ReturnVo<OnKeyBean>> oneKeyLogin(@Body OnKeyReqBean onKeyBean);

    @POST("ordheroUserAppLz/app/account/login")
    g_2<ReturnVo<UserInfoBean>> login(@Body LoginBean loginBean);

    /**
     * The trailing path segment is fixed, so the call takes no arguments.
     */
    @GET("ordheroUserAppLz/app/logout/1")
    g_2<ReturnVo<String>> logout();

    /**
     * POST with no parameters. Retrofit sends an empty request body, because POST requires one.
     */
    @POST("ordheroUserAppLz/app/getVersion")
    g_2<ReturnVo<VersionBean>> getVersion();

    /**
     * The response data is a plain list of DictBean.Label, with no paging wrapper.
     */
    @GET("ordheroSalaryLz/bank")
    g_2<ReturnVo<List<DictBean.Label>>> getBankList();

    @GET("ordheroSalaryLz/nationality")
    g_2<ReturnVo<List<DictBean.Label>>> getNationalityList();

    /**
     * Both ids are query parameters. A null one is left out of the URL rather than sent as an
     * empty value.
     */
    @GET("ordheroSalaryLz/user/document/info")
    g_2<ReturnVo<InductionInfoReqBean>> getInductionInfo(@Query("companyId") String companyID, @Query("employeeId") String employeeID);

    /**
     * Untyped body. Key names are only checked by the server, so a misspelled key reaches it
     * unnoticed.
     */
    @POST("ordheroUserAppLz/app/account/busyStatus/change")
    g_2<ReturnVo<String>> changeBusyStatus(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/account/hfcoin/conversion")
    g_2<ReturnVo<String>> convertHfCoin(@Body JSONObject body);

    /**
     * The address id is the whole final path segment. A null id throws instead of sending a
     * request.
     */
    @DELETE("ordheroUserAppLz/app/{addressId}")
    g_2<ReturnVo<String>> deleteAddress(@Path("addressId") String addressId);

    @POST("ordheroUserAppLz/app/account/address/edit")
    g_2<ReturnVo<String>> editAddress(@Body AddressReqBean addressReqBean);

    @POST("ordheroUserAppLz/app/account/address/add")
    g_2<ReturnVo<String>> addAddress(@Body AddressReqBean addressReqBean);

    /**
     * PUT whose only input is the employee id in the last path segment. A null id throws before
     * anything is sent.
     */
    @PUT("ordheroUserAppLz/app/account/employee/bind/{employeeId}")
    g_2<ReturnVo<String>> bindEmployee(@Path("employeeId") String employeeId);

    @GET("ordheroSalaryLz/user/document/workExperience")
    g_2<ReturnVo<List<WorkRecordReqBean>>> getWorkExperiences();

    @POST("ordheroSalaryLz/user/document/workExperience")
    g_2<ReturnVo<String>> addWorkExperience(@Body WorkRecordReqBean workRecordReqBean);

    /**
     * The id is appended as an extra path segment to the list path.
     */
    @DELETE("ordheroSalaryLz/user/document/workExperience/{id}")
    g_2<ReturnVo<String>> deleteWorkExperience(@Path("id") String id);

    /**
     * The ids string fills a single path segment, and Retrofit percent-encodes it, so a slash
     * inside it is escaped instead of adding a segment. A null ids value throws before any request
     * is made, while a null companyID is simply omitted from the query. The result is a map keyed
     * by String.
     */
    @GET("ordheroSalaryLz/employeeDepartment/{ids}")
    g_2<ReturnVo<Map<String, DepartmentBean>>> getEmployeeDepartments(@Path("ids") String ids, @Query("companyId") String companyID);

    /**
     * year is a primitive int, so it is always sent and cannot be omitted.
     */
    @GET("ordheroSalaryLz/app/employee/salary/list")
    g_2<ReturnVo<List<PayslipBean>>> getSalaryList(@Query("year") int year);

    @GET("ordheroSalaryLz/user/taskSnapshot/task/{applyRecordId}")
    g_2<ReturnVo<ResumeSubmittedBean>> getSubmittedResume(@Path("applyRecordId") String applyRecordId);

    @GET("ordheroSalaryLz/app/employee/entry")
    g_2<ReturnVo<List<RecruitEntryBean>>> getEmployeeEntries();

    /**
     * The employee id is the last path segment and there is no body. A null id throws before
     * anything is sent.
     */
    @PUT("ordheroSalaryLz/app/employee/abandonEntry/{employeeId}")
    g_2<ReturnVo<String>> abandonEntry(@Path("employeeId") String employeeId);

    @POST("ordheroUserAppLz/app/index")
    g_2<ReturnVo<HomeFragmentBean>> getHomeIndex(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/account/mobilePhone/changeBind")
    g_2<ReturnVo<String>> changeMobileBinding(@Body RestPwdReqBean restPwdReqBean);

    /**
     * PUT with no body and the account as a query parameter. A null account is omitted, and the
     * request still goes out without it.
     */
    @PUT("ordheroUserAppLz/app/reset/account")
    g_2<ReturnVo<String>> resetAccount(@Query("account") String account);

    /**
     * Paged through a PageRequest body, and the result is wrapped in ListBean.
     */
    @POST("ordheroUserAppLz/app/standings")
    g_2<ReturnVo<ListBean<StandBean>>> getStandings(@Body PageRequest pageRequest);

    @GET("ordheroUserAppLz/app/account/baseInfo")
    g_2<ReturnVo<UserInfoBean>> getBaseInfo();

    @GET("ordheroUserAppLz/app/account/me")
    g_2<ReturnVo<UserInfoBean>> getMyAccount();

    @POST("ordheroUserAppLz/app/account/agent")
    g_2<ReturnVo<ListBean<DealtListBean>>> getDealtList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible/my")
    g_2<ReturnVo<ListBean<TaskBean>>> getMyFlexibleTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible")
    g_2<ReturnVo<ListBean<TaskBean>>> getFlexibleTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible/invitation")
    g_2<ReturnVo<ListBean<TaskBean>>> getFlexibleTaskInvitations(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible/invitation/dealwith")
    g_2<ReturnVo<String>> dealFlexibleInvitation(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/flexible/apply")
    g_2<ReturnVo<String>> applyFlexibleTask(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/recruit")
    g_2<ReturnVo<ListBean<TaskBean>>> getRecruitTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/recruit/invitation")
    g_2<ReturnVo<ListBean<TaskBean>>> getRecruitInvitations(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/recruit/invitation/dealwith")
    g_2<ReturnVo<String>> dealRecruitInvitation(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/recruit/apply/record")
    g_2<ReturnVo<ListBean<TaskBean>>> getRecruitApplyRecords(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing")
    g_2<ReturnVo<ListBean<TaskBean>>> getServiceOutsourcingTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/invitation")
    g_2<ReturnVo<ListBean<TaskBean>>> getServiceOutsourcingInvitations(@Body QueryReqBean queryReqBean);

    /**
     * Takes an untyped body. The agree call below posts to a sub-path of this one with a typed
     * bean.
     */
    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/dealwith")
    g_2<ReturnVo<String>> dealServiceOutsourcing(@Body JSONObject body);

    /**
     * Sub-path of the generic dealwith call above, with a typed request bean instead of a
     * JSONObject.
     */
    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/dealwith/agree")
    g_2<ReturnVo<String>> agreeServiceOutsourcingInvite(@Body TeamInvateReqBean teamInvateReqBean);

    @GET("ordheroUserAppLz/app/task/recruit/{id}")
    g_2<ReturnVo<JobDetailBean>> getRecruitDetail(@Path("id") String id);

    @GET("ordheroUserAppLz/app/task/flexible/{id}")
    g_2<ReturnVo<TaskDetailsBean>> getFlexibleTaskDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/task/flexible/my/Detail")
    g_2<ReturnVo<TaskDetailsBean>> getMyFlexibleTaskDetail(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/detail")
    g_2<ReturnVo<TaskDetailsBean>> getServiceOutsourcingDetail(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/hero/collect")
    g_2<ReturnVo<String>> collectHero(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/task/recruit/apply")
    g_2<ReturnVo<String>> applyRecruit(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/task/laborDispatch/apply")
    g_2<ReturnVo<String>> applyLaborDispatch(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/hero/collect/cancel")
    g_2<ReturnVo<String>> cancelHeroCollect(@Body IdReqBean idRequest);

    @GET("ordheroUserAppLz/app/skill/{id}")
    g_2<ReturnVo<HeroCertifyBean>> getSkillDetail(@Path("id") String id);

    @GET("ordheroUserAppLz/app/trainSkill/{id}")
    g_2<ReturnVo<HeroCertifyBean>> getTrainSkillDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/skill/applySuccess")
    g_2<ReturnVo<String>> applySkillSuccess(@Body SkillApplyReqBean skillApplyReqBean);

    @POST("ordheroUserAppLz/app/skill/trainApply")
    g_2<ReturnVo<String>> applyTrainSkill(@Body TrainSkillApply trainSkillApply);

    /**
     * Same path and body type as the next method. Only the type the response data is parsed into
     * differs, and each caller chooses it by choosing the method.
     */
    @POST("ordheroUserAppLz/app/skill/classification")
    g_2<ReturnVo<List<IndustryTypeBean>>> getIndustryTypeClassification(@Body HeroRequestBean heroRequestBean);

    /**
     * Shares its path with the method above. The request is identical and only the parsed type
     * changes.
     */
    @POST("ordheroUserAppLz/app/skill/classification")
    g_2<ReturnVo<List<WorkTypeBean>>> getWorkTypeClassification(@Body HeroRequestBean heroRequestBean);

    /**
     * One of three methods on this path. This one and the next parse the data into typed lists.
     * The third declares the data as a String and leaves parsing to its caller.
     */
    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    g_2<ReturnVo<List<IndustryTypeBean>>> findRecommendIndustryTypes(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    g_2<ReturnVo<List<IndustryListBean>>> findRecommendIndustryList(@Body JSONObject body);

    /**
     * Raw variant of the two methods above. The data is declared as a String, so nothing here
     * checks the JSON shape.
     */
    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    g_2<ReturnVo<String>> findRecommendHeroesRaw(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/skill/hero/recommend")
    g_2<ReturnVo<List<HeroListBean>>> getRecommendedHeroes(@Body HeroRequestBean heroRequestBean);

    @POST("ordheroUserAppLz/app/skill/hero/my")
    g_2<ReturnVo<List<HeroListBean>>> getMyHeroes(@Body HeroRequestBean heroRequestBean);

    @POST("ordheroUserAppLz/app/skill/hero/myCollect")
    g_2<ReturnVo<List<HeroListBean>>> getMyCollectedHeroes(@Body HeroRequestBean heroRequestBean);

    @GET("ordheroUserAppLz/app/skill/hero/{id}")
    g_2<ReturnVo<HeroInfoBean>> getHeroDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/skill/hero/workType")
    g_2<ReturnVo<HeroInfoBean>> getHeroWorkType(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/account/threeAuthCheck")
    g_2<ReturnVo<String>> checkThreeAuth(@Body JSONObject body);

    @PUT("ordheroUserAppLz/app/user/baseInfo/video")
    @FormUrlEncoded
    g_2<ReturnVo<String>> updateVideoInfo(@Field("video") String video);

    @POST("ordheroUserAppLz/app/user/baseInfo/update")
    g_2<ReturnVo<String>> updateBaseInfo(@Body ResumeBaseInfoBean resumeBaseInfoBean);

    @POST("ordheroUserAppLz/app/dalmevan/commitChockin")
    g_2<ReturnVo<String>> commitClockIn(@Body ClockInReqBean clockInReqBean);

    /**
     * Despite the list result, this is a POST with no body, so an empty request body is sent.
     */
    @POST("ordheroUserAppLz/app/account/address")
    g_2<ReturnVo<List<AddressListBean>>> getAddresses();

    @POST("ordheroOpsLz/hfUserExceptionLog/save")
    g_2<ReturnVo<String>> saveCrashReport(@Body ReportCrashBean reportCrashBean);

    @POST("ordheroUserAppLz/app/account/hfCoin")
    g_2<ReturnVo<ListBean<HfbListBean>>> getHfbList(@Body QueryReqBean queryReqBean);

    /**
     * Same path as the next method. This one parses the data into a list of IndustryBean.
     */
    @POST("ordheroUserAppLz/app/dictionaryQuery")
    g_2<ReturnVo<List<IndustryBean>>> queryIndustryDictionary(@Body JSONObject body);

    /**
     * Same request as the method above, with the data declared as a String, so its caller must
     * parse it.
     */
    @POST("ordheroUserAppLz/app/dictionaryQuery")
    g_2<ReturnVo<String>> queryDictionaryRaw(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/systemParams")
    g_2<ReturnVo<ConfigKeyBean>> getSystemParams(@Body ConfigReqBean body);

    /**
     * The ratio comes back declared as a String. Any numeric use needs parsing by the caller.
     */
    @GET("ordheroUserAppLz/app/account/hfcoin/conversion/ratio")
    g_2<ReturnVo<String>> getHfCoinConversionRatio();

    @POST("ordheroUserAppLz/app/location")
    g_2<ReturnVo<HousekeeperBean>> uploadLocation(@Body LocationReqBean reqBean);

    @POST("ordheroUserAppLz/app/account/headImg/change")
    g_2<ReturnVo<String>> changeHeadImg(@Body HeadImgReqBean headImgReqBean);

    /**
     * The id only fills the path. This POST carries no body of its own, so an empty one is sent.
     */
    @POST("ordheroUserAppLz/app/task/rtcToken/{id}")
    g_2<ReturnVo<RtcAuthInfo>> getRtcToken(@Path("id") String id);

    @GET("ordheroUserAppLz/app/tencenyun/generateUserSig")
    g_2<ReturnVo<TencentUserInfoBean>> generateUserSig();

    /**
     * The relative URL carries a fixed query string after the path placeholder, so
     * clientType=android goes out on every call. The version is a primitive int, so it is always
     * present and written in decimal.
     */
    @GET("ordheroUserAppLz/app/upgrade/{clientVersion}?clientType=android")
    g_2<ReturnVo<VersionBean>> checkUpgrade(@Path("clientVersion") int clientVersion);

    @GET("ordheroUserAppLz/bankCommon/getBankNameByBankNumber/{bankNumber}")
    g_2<ReturnVo<String>> getBankNameByNumber(@Path("bankNumber") String bankNumber);

    @POST("ordheroUserAppLz/app/changeBankCard")
    g_2<ReturnVo<String>> changeBankCard(@Body BankReqBean body);

    /**
     * POST without a body. The data is a plain list of Strings.
     */
    @POST("ordheroUserAppLz/app/team/userHero")
    g_2<ReturnVo<List<String>>> getUserHeroes();

    @POST("ordheroUserAppLz/app/agent/auditAgent")
    g_2<ReturnVo<String>> auditAgent(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/index")
    g_2<ReturnVo<ListBean<TeamListBean>>> getTeamIndex(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/addTeam")
    g_2<ReturnVo<String>> addTeam(@Body CreateTeamReqBean createTeamReqBean);

    @POST("ordheroUserAppLz/app/team/updateTeaminfo")
    g_2<ReturnVo<String>> updateTeamInfo(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/changeTeamStatus")
    g_2<ReturnVo<String>> changeTeamStatus(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/courseTheWorldAccount/saveCourseTheWorldAccount")
    g_2<ReturnVo<String>> saveCourseTheWorldAccount(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/updateWarbandinfo")
    g_2<ReturnVo<String>> updateDalmevanInfo(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/getTeamClockInDetail")
    g_2<ReturnVo<ClockInBean>> getTeamClockInDetail(@Body JSONObject body);

    /**
     * Same path as getDalmevanInviteFriends, but here the data is declared as a String rather than
     * a page of FriendsBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanInviteList")
    g_2<ReturnVo<String>> queryDalmevanInviteList(@Body QueryReqBean requestBean);
    /**
     * Same path as getTeamMemberRecommendList, with the data declared as a String instead of a
     * page of FriendsBean.
     */
    @POST("ordheroUserAppLz/app/team/getTeamMemberRecommendList")
    g_2<ReturnVo<String>> submitTeamMemberRecommendQuery(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/dalmevan/openChockin")
    g_2<ReturnVo<ClockInBean>> getDalmevanOpenClockIn(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addOrUpdDalmevan")
    g_2<ReturnVo<String>> addOrUpdateDalmevan(@Body CreateEdgReqBean edgReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/removeDalmevan")
    g_2<ReturnVo<String>> removeDalmevan(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addInviteDalmevan")
    g_2<ReturnVo<String>> addInviteDalmevan(@Body JSONObject body);

    @GET("ordheroUserAppLz/app/dalmevan/audit/auditRecord")
    g_2<ReturnVo<DalmevanWorkTypeStatus>> getDalmevanWorkTypeAuditStatus();

    @POST("ordheroUserAppLz/app/dalmevan/audit/submitAuditRecord")
    g_2<ReturnVo<String>> submitWorkTypeAudit(@Body AddWorkTypeReqBean reqBean);

    @DELETE("ordheroUserAppLz/app/dalmevan/audit/deleteWorkType/{workTypeId}")
    g_2<ReturnVo<String>> deleteWorkType(@Path("workTypeId") String workTypeID);

    @HTTP(method = "DELETE", path = "ordheroUserAppLz/app/dalmevan/audit/batchDeleteWorkTypeList", hasBody = true)
    g_2<ReturnVo<String>> batchDeleteWorkTypes(@Body List<String> workTypeIds);

    @POST("ordheroUserAppLz/app/dalmevan/applyDalmevan")
    g_2<ReturnVo<String>> applyDalmevan(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanDetail")
    g_2<ReturnVo<DalmevanInfoBean>> getDalmevanDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanTaskList")
    g_2<ReturnVo<ListBean<TaskBean>>> getDalmevanTaskList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanTaskDetail")
    g_2<ReturnVo<OutsourcingTaskReceivedBean>> getDalmevanTaskDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanTaskApply")
    g_2<ReturnVo<String>> applyDalmevanTask(@Body ApplyTaskReqBean applyTaskReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanNotArrivedList")
    g_2<ReturnVo<ListBean<TaskBean>>> getDalmevanNotArrivedList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getMemberRecommendList")
    g_2<ReturnVo<ListBean<FriendsBean>>> getDalmevanMemberRecommendList(@Body QueryReqBean queryReqBean);

    /**
     * Same path and body as the method above. Only the declared data type differs: a String here
     * instead of a page of FriendsBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getMemberRecommendList")
    g_2<ReturnVo<String>> queryDalmevanMemberRecommendList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanInviteList")
    g_2<ReturnVo<ListBean<FriendsBean>>> getDalmevanInviteFriends(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/memberDetail")
    g_2<ReturnVo<MemberInfoBean>> getDalmevanMemberDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanReviewDetail")
    g_2<ReturnVo<AuthInfoBean>> getDalmevanReviewDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/index")
    g_2<ReturnVo<ListBean<DalmevanListBean>>> getDalmevanIndex(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getTeamSettlementDetail")
    g_2<ReturnVo<SettlementInfoBean>> getDalmevanTeamSettlementDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/setInviceInfo")
    g_2<ReturnVo<String>> setInvoiceInfo(@Body FpPersonBean fpPersonBean);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanBindBankCard")
    g_2<ReturnVo<String>> bindDalmevanBankCard(@Body JSONObject body);

    /**
     * Bank card detail and wallet below share TeamWalletBean as their data type.
     */
    @POST("ordheroUserAppLz/app/dalmevan/dalmevanBankCardDetail")
    g_2<ReturnVo<TeamWalletBean>> getDalmevanBankCardDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanWallet")
    g_2<ReturnVo<TeamWalletBean>> getDalmevanWallet(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/getSettlementMemberList")
    g_2<ReturnVo<List<MemberBean>>> getDalmevanSettlementMembers(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addMemberRecommend")
    g_2<ReturnVo<String>> addMemberRecommend(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addHszInviteDalmevan")
    g_2<ReturnVo<String>> addHszInviteDalmevan(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanGoldList")
    g_2<ReturnVo<ListBean<HfbListBean>>> getDalmevanGoldList(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/team/setInvoiceType")
    g_2<ReturnVo<String>> setTeamInvoiceType(@Body JSONObject body);

    /**
     * POST without a body. Retrofit sends an empty request body.
     */
    @POST("ordheroUserAppLz/app/clockInTaskList")
    g_2<ReturnVo<List<TaskBean>>> getClockInTasks();

    /**
     * Same path and body as the next method. This variant declares the data as a String.
     */
    @POST("ordheroUserAppLz/taskHot/page")
    g_2<ReturnVo<String>> queryHotTaskPage(@Body DistanceTaskReqBean taskReqBean);

    /**
     * The data here is a PageBean, not the ListBean that most list calls in this interface use.
     * The two wrappers are separate types, so swapping one for the other changes how the response
     * is parsed.
     */
    @POST("ordheroUserAppLz/taskHot/page")
    g_2<ReturnVo<PageBean<TaskBean>>> getHotTaskPage(@Body DistanceTaskReqBean taskReqBean);

    @POST("ordheroUserAppLz/app/account/addEntry")
    g_2<ReturnVo<String>> addEntry(@Body EntryRequest entryRequest);

    @POST("ordheroUserAppLz/app/helpFeedback")
    g_2<ReturnVo<String>> submitHelpFeedback(@Body JSONObject body);

    /**
     * POST with no body. The roles come back as a plain list, not a page.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanRoleList")
    g_2<ReturnVo<List<RoleBean>>> getDalmevanRoles();

    @POST("ordheroUserAppLz/app/dalmevan/updDalmevanRole")
    g_2<ReturnVo<String>> updateDalmevanRole(@Body JSONObject body);

    @GET("ordheroUserAppLz/app/account/wallet")
    g_2<ReturnVo<WalletBean>> getWallet();

    @POST("ordheroUserAppLz/app/indexSearch/queryFunctionList")
    g_2<ReturnVo<List<FunctionBean>>> getFunctionList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/indexSearch/queryTaskHotList")
    g_2<ReturnVo<ListBean<FunctionTaskBean>>> getHotTaskList(@Body QueryReqBean queryReqBean);
    @POST("ordheroUserAppLz/app/indexSearch/queryAllHotList")
    g_2<ReturnVo<List<FunctionTaskBean>>> getAllHotList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/account/message")
    g_2<ReturnVo<ListBean<SysMessageListBean>>> getMessages(@Body MessageReqBean messageReqBean);

    @POST("ordheroUserAppLz/app/team/getSettlementMemberList")
    g_2<ReturnVo<List<MemberBean>>> getSettlementMemberList(@Body JSONObject body);
    @POST("ordheroUserAppLz/app/team/deviceInformation")
    g_2<ReturnVo<DeviceInfoBean>> getTeamDeviceInfo(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addFriend")
    g_2<ReturnVo<String>> addTeamFriend(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addLeaderInviteTeam")
    g_2<ReturnVo<String>> addLeaderInviteTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addHszLeaderInviteTeam")
    g_2<ReturnVo<String>> addHszLeaderInviteTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addMemberRecommendTeam")
    g_2<ReturnVo<String>> addMemberRecommendTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamTaskApply")
    g_2<ReturnVo<String>> applyTeamTask(@Body ApplyTaskReqBean reqBean);

    @POST("ordheroUserAppLz/app/team/getTeamTaskDetail")
    g_2<ReturnVo<OutsourcingTaskReceivedBean>> getTeamTaskDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/getTeamNotArrivedList")
    g_2<ReturnVo<ListBean<TaskBean>>> queryTeamNotArrivedTask(@Body QueryReqBean reqBean);

    @POST("ordheroUserAppLz/app/team/memberDetail")
    g_2<ReturnVo<MemberInfoBean>> getTeamMemberDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/getTeamGoldList")
    g_2<ReturnVo<ListBean<HfbListBean>>> getTeamGoldList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/exchangeGold")
    g_2<ReturnVo<String>> exchangeGold(@Body JSONObject body);

    /**
     * POST with no body. The friend list is parsed directly into FriendBean items.
     */
    @POST("ordheroUserAppLz/app/friend/findFriendList")
    g_2<ReturnVo<List<FriendBean>>> getFriendList();

    @POST("ordheroUserAppLz/app/team/getTeamMemberRecommendList")
    g_2<ReturnVo<ListBean<FriendsBean>>> getTeamMemberRecommendList(@Body QueryReqBean queryReqBean);

    /**
     * Returns the whole IncomeListBean. getAccountIncome instead returns a ListBean page of the
     * nested IncomeBean.
     */
    @POST("ordheroUserAppLz/app/team/getTeamIncomeList")
    g_2<ReturnVo<IncomeListBean>> getTeamIncomeList(@Body IncomeReqBean incomeReqBean);

    @POST("ordheroUserAppLz/app/team/teamApprove")
    g_2<ReturnVo<String>> approveTeam(@Body JSONObject body);

    /**
     * Same path as the next method. The data is declared as a String here, instead of a page of
     * FriendsBean.
     */
    @POST("ordheroUserAppLz/app/team/getTeamLeaderInviteList")
    g_2<ReturnVo<String>> queryTeamLeaderInvite(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/getTeamLeaderInviteList")
    g_2<ReturnVo<ListBean<FriendsBean>>> getTeamLeaderInviteList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/applyTeam")
    g_2<ReturnVo<String>> applyTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamDetail")
    g_2<ReturnVo<TeamInfoBean>> getTeamDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/quitTeam")
    g_2<ReturnVo<String>> quitTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/refreshDevice")
    g_2<ReturnVo<String>> refreshDevice(@Body JSONObject body);

    /**
     * Parsed into the same TeamWalletBean as the bank card detail and the dalmevan wallet calls.
     */
    @POST("ordheroUserAppLz/app/team/teamWallet")
    g_2<ReturnVo<TeamWalletBean>> getTeamWallet(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamBankCardDetail")
    g_2<ReturnVo<TeamWalletBean>> getTeamBankCardDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamReviewDetail")
    g_2<ReturnVo<AuthInfoBean>> getTeamReviewDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamTaskList")
    g_2<ReturnVo<ListBean<TaskBean>>> getTeamTaskList(@Body QueryReqBean reqBean);

    @POST("ordheroUserAppLz/app/team/getTeamSettlementDetail")
    g_2<ReturnVo<SettlementInfoBean>> getTeamSettlementDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamApplySettlement")
    g_2<ReturnVo<String>> applyTeamSettlement(@Body ApplySettlementReqBean reqBean);

    @POST("ordheroUserAppLz/app/system/university")
    g_2<ReturnVo<List<String>>> getUniversityList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/system/discipline")
    g_2<ReturnVo<List<String>>> getDisciplineList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/user/myWantJob")
    g_2<ReturnVo<String>> addWantJob(@Body WantJobReqBean wantJobReqBean);

    @POST("ordheroUserAppLz/app/user/myWantJob/del")
    g_2<ReturnVo<String>> deleteWantJob(@Body IdReqBean wantJobReqBean);

    @POST("ordheroUserAppLz/app/user/myWantJob/modify")
    g_2<ReturnVo<String>> modifyWantJob(@Body WantJobReqBean wantJobReqBean);

    @POST("ordheroUserAppLz/app/user/myResume")
    g_2<ReturnVo<ResumeInfoBean>> getMyResume(@Body IdReqBean idRequest);

    @GET("ordheroUserAppLz/app/user/baseInfo")
    g_2<ReturnVo<ResumeBaseInfoBean>> getResumeBaseInfo();

    @POST("ordheroUserAppLz/app/skill/trainingBase")
    g_2<ReturnVo<String>> saveTrainingBase(@Body TrainRequestBean trainRequestBean);

    @POST("ordheroUserAppLz/app/trainSkill/getSkillWorkExperience")
    g_2<ReturnVo<WorkExperBean>> getSkillWorkExperience(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/user/focusgroups/add")
    g_2<ReturnVo<String>> addFocusGroup(@Body AddCruxReqBean addCruxReqBean);

    @POST("ordheroUserAppLz/app/user/focusgroups/reauthentication")
    g_2<ReturnVo<String>> reauthenticateFocusGroups(@Body AddCruxReqBean addCruxReqBean);

    /**
     * 查询补贴政策
     *
     * @param policyId 政策编码
     */
    @GET("ordheroUserAppLz/app/user/focusgroup/detail")
    g_2<ReturnVo<SubsidyPolicyBean>> getFocusGroupDetail(@Query("code") int policyId);

    /**
     * POST with no body. Retrofit sends an empty request body.
     */
    @POST("ordheroUserAppLz/app/user/focusgroups")
    g_2<ReturnVo<List<CruxPeopleBean>>> getFocusGroups();

    /**
     * The keyword is a query parameter and is omitted when null. The data is declared as a String
     * for the caller to parse.
     */
    @GET("ordheroUserAppLz/app/friend")
    g_2<ReturnVo<String>> queryFriendSearch(@Query("keyword") String keyword);

    @POST("ordheroUserAppLz/app/friend/accountDetail")
    g_2<ReturnVo<FriendBean>> getFriendAccountDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/friend/addFriend")
    g_2<ReturnVo<String>> addFriend(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/friend/delFriend")
    g_2<ReturnVo<String>> deleteFriend(@Body IdReqBean idRequest);

    /**
     * The data is a page of the nested IncomeListBean.IncomeBean, not the outer IncomeListBean
     * that getTeamIncomeList returns.
     */
    @POST("ordheroUserAppLz/app/account/income")
    g_2<ReturnVo<ListBean<IncomeListBean.IncomeBean>>> getAccountIncome(@Body IncomeReqBean incomeReqBean);

    @GET("ordheroUserAppLz/app/cancelAccount")
    g_2<ReturnVo<String>> cancelAccount();

    @POST("ordheroUserAppLz/app/team/taskApplyMember")
    g_2<ReturnVo<List<MemberBean>>> getTaskApplyMembers(@Body JSONObject body);

    /**
     * The data is a PageBean, not a ListBean.
     */
    @POST("ordheroUserAppLz/app/business/selectBusinessListByName")
    g_2<ReturnVo<PageBean<CompanyBean>>> searchBusinessByName(@Body QueryReqBean requestBean);

    /**
     * POST with no parameters. An empty request body is sent.
     */
    @POST("ordheroUserAppLz/app/teamDetail")
    g_2<ReturnVo<List<OrganBean>>> getOrganList();

    @GET("ordheroUserAppLz/app/courseTheWorldBandAccount/getUserCompanyConfigList")
    g_2<ReturnVo<List<CompanyBean>>> getUserCompanyConfigs();

    @GET("ordheroUserAppLz/app/housekeeper/getCompanyAndLinkPhone")
    g_2<ReturnVo<HousekeeperBean>> getCompanyAndLinkPhone();

    @GET("ordheroUserAppLz/app/housekeeper/historyList")
    g_2<ReturnVo<List<UserHousekeeperBean>>> getHousekeeperHistory();

    @POST("ordheroUserAppLz/app/housekeeper/changeBind")
    g_2<ReturnVo<String>> changeHousekeeperBinding(@Body JSONObject body);

    /**
     * The account is placed in the path. A value containing a slash is percent-encoded instead of
     * splitting the path.
     */
    @GET("ordheroUserAppLz/app/account/queryCurrentLoginPasswordErrorCount/{account}")
    g_2<ReturnVo<String>> getLoginPasswordErrorCount(@Path("account") String account);

    @GET("ordheroUserAppLz/app/reset/check")
    g_2<ReturnVo<String>> checkResetPassword(@Query("passWord") String password);

    @POST("ordheroUserAppLz/app/password/reset")
    g_2<ReturnVo<String>> resetPassword(@Body RestPwdReqBean reqBean);

    @POST("ordheroUserAppLz/app/contract/list")
    g_2<ReturnVo<List<ContractBean>>> getContractList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/checkSignTelpalteUrl")
    g_2<ReturnVo<SignContractStatusBean>> checkSignContractStatus(@Body JSONObject body);

    /**
     * The group wallet and the team wallet below are both parsed into DalmevanWalletBean.
     */
    @GET("ordheroFinanceTaxLz/userapp/groupWallet/{groupId}")
    g_2<ReturnVo<DalmevanWalletBean>> getGroupWallet(@Path("groupId") String groupId);

    @POST("ordheroFinanceTaxLz/userapp/groupWallet/incomeDetail/pageList")
    g_2<ReturnVo<DalmevanIncomeListBean>> getGroupIncomeDetailPage(@Body IncomeReqBean reqBean);

    /**
     * Same response type as the group wallet above. Only the path and the id it takes differ.
     */
    @GET("ordheroFinanceTaxLz/userapp/teamWallet/{teamId}")
    g_2<ReturnVo<DalmevanWalletBean>> getTeamWalletById(@Path("teamId") String id);

    @POST("ordheroFinanceTaxLz/userapp/teamWallet/incomeDetail/pageList")
    g_2<ReturnVo<DalmevanIncomeListBean>> getTeamIncomeDetailPage(@Body IncomeReqBean reqBean);

    /**
     * Paged through PageBean, unlike most list calls here, which use ListBean.
     */
    @POST("ordheroFinanceTaxLz/userapp/tax/invoice/pageList")
    g_2<ReturnVo<PageBean<TeamInvoiceBean>>> getTeamInvoicePage(@Body QueryReqBean reqBean);

    @GET("ordheroUserAppLz/app/dalmevan/queryDalmevanBankDetail/{warandId}")
    g_2<ReturnVo<DalmevanBankBean>> queryDalmevanBankInfo(@Path("warandId") String warandId);

    @POST("ordheroUserAppLz/app/notice")
    g_2<ReturnVo<ListBean<NoticeBean>>> getNoticeList(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/notice/list")
    g_2<ReturnVo<ListBean<NoticeListBean>>> getNoticePage(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/account/message/read")
    g_2<ReturnVo<SysMessageListBean>> markMessageRead(@Body IdReqBean reqBean);

    @POST("ordheroUserAppLz/app/task/getPaperInvoiceDetail")
    g_2<ReturnVo<PaperInvoiceBean>> getPaperInvoiceDetail(@Body JSONObject body);

    /**
     * The invoice code is the last path segment. A null code throws before any request is made.
     */
    @GET("ordheroFinanceTaxLz/userapp/tax/invoice/detail/{invoiceCode}")
    g_2<ReturnVo<InvoiceDetailsBean>> getInvoiceDetail(@Path("invoiceCode") String invoiceCode);

    @GET("ordheroSalaryLz/app/employee/entry/info")
    g_2<ReturnVo<EmployeeEntryBean>> getEmployeeEntryInfo(@Query("companyId") String companyId);

    @POST("ordheroSalaryLz/app/employee/entryInfo/new")
    g_2<ReturnVo<String>> submitEntryInfo(@Body InductionInfoReqBean reqBean);

    @POST("ordheroOpsLz/userAppStartLog/save")
    g_2<ReturnVo<String>> saveLaunchLog(@Body LaunchLogReqBean reqBean);

    @POST("ordheroUserAppLz/app/task/udpInterviewStatus")
    g_2<ReturnVo<String>> updateInterviewStatus(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/interviewList")
    g_2<ReturnVo<ListBean<InterviewBean>>> getInterviewList(@Body QueryReqBean reqBean);

    @GET("ordheroFinanceTaxLz/userWallet/info")
    g_2<ReturnVo<UserWalletBean>> getUserWalletInfo();

    /**
     * The page number and size are primitive ints and are always sent. queryDate is dropped from
     * the URL when null. The Java parameter pageNum goes out under the key pageNumber.
     */
    @GET("ordheroFinanceTaxLz/userWallet/income")
    g_2<ReturnVo<UserIncomeDetailsBean>> getUserIncome(@Query("pageNumber") int pageNum, @Query("pageSize") int pageSize, @Query("queryDate") String queryDate);

    @POST("ordheroUserAppLz/app/task/laborDispatch")
    g_2<ReturnVo<ListBean<TaskBean>>> getLaborDispatchTasks(@Body QueryReqBean requestBean);

    @GET("ordheroUserAppLz/app/task/laborDispatch/{id}")
    g_2<ReturnVo<JobDetailBean>> getLaborDispatchDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/account/myLaborDispatch")
    g_2<ReturnVo<ListBean<TaskBean>>> getMyLaborDispatchTasks(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/task/laborDispatch/apply/record")
    g_2<ReturnVo<ListBean<TaskBean>>> getLaborDispatchApplyRecords(@Body QueryReqBean requestBean);

    /**
     * Two path values in a fixed order, account then task. Both are Strings, so swapping the
     * arguments produces a different URL without any error.
     */
    @GET("ordheroUserAppLz/app/task/getAccountFlexibleWorkTypeList/{accountId}/{taskId}")
    g_2<ReturnVo<List<TaskDetailsBean.WorkTypeListBean>>> getAccountFlexibleWorkTypes(@Path("accountId") String accountId, @Path("taskId") String taskId);

    @POST("ordheroUserAppLz/app/task/laborDispatch/invitation")
    g_2<ReturnVo<ListBean<TaskBean>>> getLaborDispatchInvitations(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/task/laborDispatch/invitation/dealwith")
    g_2<ReturnVo<String>> dealLaborDispatchInvitation(@Body JSONObject body);
}
