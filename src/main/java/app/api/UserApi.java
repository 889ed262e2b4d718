/*
 * Declares the REST endpoints the user app calls: sign-in and account, several kinds of tasks,
 * teams and dalmevan groups with their wallets and settlements, resumes, friends, notices,
 * invoices and logging. Retrofit turns each annotated method into one request. Path, query and
 * form values come from parameters, and bodies come from typed request beans or free-form fastjson
 * JSONObjects. Each reply is converted into a ReturnVo of the declared type inside an RxJava
 * Observable. The interface holds no state; methods are linked only by shared types and by paths
 * declared more than once with different result types. Any order of calls is left to callers.
 */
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

import io.reactivex.Observable;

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

public interface UserApi {

    /**
     * 根据手机号码获取图形验证码
     */
    @POST("ordheroUserAppLz/appVerificationCode/getMobileCaptcha")
    Observable<ReturnVo<String>> getMobileCaptcha(@Body CaptchaReqBean captchaReqBean);

    /**
     * The result data is typed as a plain String, so any verdict on the typed code must be read
     * from the ReturnVo wrapper or that string.
     */
    @POST("ordheroUserAppLz/app/captcha/check")
    Observable<ReturnVo<String>> checkCaptcha(@Body VerifyCode verifyCode);

    /**
     * Registration also returns only a String, unlike the password login below, which returns a
     * full UserInfoBean.
     */
    @POST("ordheroUserAppLz/app/account/register")
    Observable<ReturnVo<String>> registerAccount(@Body RegisterBean registerBean);

    /**
     * One-key login sends an OnKeyReqBean and gets back an OnKeyBean, a different type from the
     * UserInfoBean the password login yields.
     */
    @POST("ordheroUserAppLz/app/aKeyToLogin")
    Observable<ReturnVo<OnKeyBean>> oneKeyLogin(@Body OnKeyReqBean onKeyBean);

    /**
     * The same UserInfoBean type also comes back from getBaseInfo and getMyAccount, so one
     * response shape serves all three calls.
     */
    @POST("ordheroUserAppLz/app/account/login")
    Observable<ReturnVo<UserInfoBean>> login(@Body LoginBean loginBean);

    /**
     * The trailing 1 is a fixed path segment, so every logout goes to the same URL and carries no
     * arguments.
     */
    @GET("ordheroUserAppLz/app/logout/1")
    Observable<ReturnVo<String>> logout();

    @POST("ordheroUserAppLz/app/getVersion")
    Observable<ReturnVo<VersionBean>> getVersion();

    /**
     * Returns the bank dictionary as a list of DictBean.Label, the same nested type the
     * nationality list uses below.
     */
    @GET("ordheroSalaryLz/bank")
    Observable<ReturnVo<List<DictBean.Label>>> getBankList();

    /**
     * Uses the same element type as getBankList, so code that reads one dictionary list can read
     * the other.
     */
    @GET("ordheroSalaryLz/nationality")
    Observable<ReturnVo<List<DictBean.Label>>> getNationalityList();

    /**
     * Reads one person's document for a company and employee pair. A null id drops that query
     * parameter rather than failing. The returned InductionInfoReqBean is the type submitEntryInfo
     * posts, so the data can be edited and sent back.
     */
    @GET("ordheroSalaryLz/user/document/info")
    Observable<ReturnVo<InductionInfoReqBean>> getInductionInfo(@Query("companyId") String companyID, @Query("employeeId") String employeeID);

    /**
     * The body is a fastjson JSONObject, so its keys are not checked at compile time. The caller
     * must put in exactly the fields the server expects, here and in every other JSONObject-bodied
     * call.
     */
    @POST("ordheroUserAppLz/app/account/busyStatus/change")
    Observable<ReturnVo<String>> changeBusyStatus(@Body JSONObject body);

    /**
     * The conversion ratio is not returned here; getHfCoinConversionRatio serves it separately.
     */
    @POST("ordheroUserAppLz/app/account/hfcoin/conversion")
    Observable<ReturnVo<String>> convertHfCoin(@Body JSONObject body);

    /**
     * Edit and add post an AddressReqBean under account/address, but deletion is a DELETE with the
     * id as a path segment directly under app/.
     */
    @DELETE("ordheroUserAppLz/app/{addressId}")
    Observable<ReturnVo<String>> deleteAddress(@Path("addressId") String addressId);

    /**
     * Edit and add post the same AddressReqBean type, so only the path tells the server whether to
     * update or to create.
     */
    @POST("ordheroUserAppLz/app/account/address/edit")
    Observable<ReturnVo<String>> editAddress(@Body AddressReqBean addressReqBean);

    @POST("ordheroUserAppLz/app/account/address/add")
    Observable<ReturnVo<String>> addAddress(@Body AddressReqBean addressReqBean);

    /**
     * This PUT has no body; the employee id is in the path, where Retrofit percent-encodes '/' and
     * '%' so the id stays one segment.
     */
    @PUT("ordheroUserAppLz/app/account/employee/bind/{employeeId}")
    Observable<ReturnVo<String>> bindEmployee(@Path("employeeId") String employeeId);

    /**
     * GET, POST and DELETE share the workExperience path. The list elements and the added record
     * are the same WorkRecordReqBean type, and removal appends the record id.
     */
    @GET("ordheroSalaryLz/user/document/workExperience")
    Observable<ReturnVo<List<WorkRecordReqBean>>> getWorkExperiences();

    @POST("ordheroSalaryLz/user/document/workExperience")
    Observable<ReturnVo<String>> addWorkExperience(@Body WorkRecordReqBean workRecordReqBean);

    @DELETE("ordheroSalaryLz/user/document/workExperience/{id}")
    Observable<ReturnVo<String>> deleteWorkExperience(@Path("id") String id);

    /**
     * All ids go into a single path segment as one string. The reply is a map from String keys to
     * DepartmentBean.
     */
    @GET("ordheroSalaryLz/employeeDepartment/{ids}")
    Observable<ReturnVo<Map<String, DepartmentBean>>> getEmployeeDepartments(@Path("ids") String ids, @Query("companyId") String companyID);

    /**
     * The year is a primitive int, so the parameter is always sent; it cannot be dropped the way a
     * null String query is.
     */
    @GET("ordheroSalaryLz/app/employee/salary/list")
    Observable<ReturnVo<List<PayslipBean>>> getSalaryList(@Query("year") int year);

    /**
     * The lookup key is the apply record id, not a task id, so the snapshot matches what was
     * submitted for that one application.
     */
    @GET("ordheroSalaryLz/user/taskSnapshot/task/{applyRecordId}")
    Observable<ReturnVo<ResumeSubmittedBean>> getSubmittedResume(@Path("applyRecordId") String applyRecordId);

    @GET("ordheroSalaryLz/app/employee/entry")
    Observable<ReturnVo<List<RecruitEntryBean>>> getEmployeeEntries();

    /**
     * The employeeId comes from the entries listed by getEmployeeEntries. Abandoning is a PUT with
     * no body.
     */
    @PUT("ordheroSalaryLz/app/employee/abandonEntry/{employeeId}")
    Observable<ReturnVo<String>> abandonEntry(@Path("employeeId") String employeeId);

    /**
     * Home screen data is fetched by POSTing a QueryReqBean, the same query bean most of the paged
     * lists below take.
     */
    @POST("ordheroUserAppLz/app/index")
    Observable<ReturnVo<HomeFragmentBean>> getHomeIndex(@Body QueryReqBean queryReqBean);

    /**
     * Changing the bound mobile number reuses RestPwdReqBean, the bean resetPassword also posts.
     */
    @POST("ordheroUserAppLz/app/account/mobilePhone/changeBind")
    Observable<ReturnVo<String>> changeMobileBinding(@Body RestPwdReqBean restPwdReqBean);

    /**
     * This PUT's only input is the account as a query parameter; a null account sends the PUT with
     * no parameter at all.
     */
    @PUT("ordheroUserAppLz/app/reset/account")
    Observable<ReturnVo<String>> resetAccount(@Query("account") String account);

    /**
     * Paged results here are wrapped in ListBean, while some lists below use PageBean or a bare
     * List. Callers must unwrap the container each method declares.
     */
    @POST("ordheroUserAppLz/app/standings")
    Observable<ReturnVo<ListBean<StandBean>>> getStandings(@Body PageRequest pageRequest);

    @GET("ordheroUserAppLz/app/account/baseInfo")
    Observable<ReturnVo<UserInfoBean>> getBaseInfo();

    /**
     * Returns the same UserInfoBean type as getBaseInfo; the two differ only in path, so the
     * server decides which fields each one fills.
     */
    @GET("ordheroUserAppLz/app/account/me")
    Observable<ReturnVo<UserInfoBean>> getMyAccount();

    @POST("ordheroUserAppLz/app/account/agent")
    Observable<ReturnVo<ListBean<DealtListBean>>> getDealtList(@Body QueryReqBean queryReqBean);

    /**
     * Flexible tasks form one family of calls: my list, open list, invitations, invitation
     * handling, applying and details. All three lists read ListBean<TaskBean> from a QueryReqBean.
     */
    @POST("ordheroUserAppLz/app/task/flexible/my")
    Observable<ReturnVo<ListBean<TaskBean>>> getMyFlexibleTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible")
    Observable<ReturnVo<ListBean<TaskBean>>> getFlexibleTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/flexible/invitation")
    Observable<ReturnVo<ListBean<TaskBean>>> getFlexibleTaskInvitations(@Body QueryReqBean queryReqBean);

    /**
     * Invitation handling and applying for flexible tasks post free-form JSONObjects, not typed
     * beans.
     */
    @POST("ordheroUserAppLz/app/task/flexible/invitation/dealwith")
    Observable<ReturnVo<String>> dealFlexibleInvitation(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/flexible/apply")
    Observable<ReturnVo<String>> applyFlexibleTask(@Body JSONObject body);

    /**
     * Recruit tasks have the same list shape as flexible ones. Applying posts an IdReqBean, and
     * the detail is a JobDetailBean fetched by GET.
     */
    @POST("ordheroUserAppLz/app/task/recruit")
    Observable<ReturnVo<ListBean<TaskBean>>> getRecruitTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/recruit/invitation")
    Observable<ReturnVo<ListBean<TaskBean>>> getRecruitInvitations(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/recruit/invitation/dealwith")
    Observable<ReturnVo<String>> dealRecruitInvitation(@Body JSONObject body);

    /**
     * Apply records come back as TaskBean pages too, so the same list item type covers offers and
     * past applications.
     */
    @POST("ordheroUserAppLz/app/task/recruit/apply/record")
    Observable<ReturnVo<ListBean<TaskBean>>> getRecruitApplyRecords(@Body QueryReqBean queryReqBean);

    /**
     * Service outsourcing lists share the TaskBean page type. Its detail is a POST with an
     * IdReqBean, unlike the recruit and flexible details, which put the id in a GET path.
     */
    @POST("ordheroUserAppLz/app/task/serviceOutsourcing")
    Observable<ReturnVo<ListBean<TaskBean>>> getServiceOutsourcingTasks(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/invitation")
    Observable<ReturnVo<ListBean<TaskBean>>> getServiceOutsourcingInvitations(@Body QueryReqBean queryReqBean);

    /**
     * General handling of an outsourcing invitation posts a JSONObject. Agreeing has its own path
     * and a typed TeamInvateReqBean.
     */
    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/dealwith")
    Observable<ReturnVo<String>> dealServiceOutsourcing(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/dealwith/agree")
    Observable<ReturnVo<String>> agreeServiceOutsourcingInvite(@Body TeamInvateReqBean teamInvateReqBean);

    /**
     * Both getRecruitDetail and getLaborDispatchDetail parse into JobDetailBean.
     */
    @GET("ordheroUserAppLz/app/task/recruit/{id}")
    Observable<ReturnVo<JobDetailBean>> getRecruitDetail(@Path("id") String id);

    /**
     * The public flexible detail takes a path id, while the user's own detail posts an IdReqBean
     * to a path with a capital D in 'my/Detail'; that casing is part of the URL.
     */
    @GET("ordheroUserAppLz/app/task/flexible/{id}")
    Observable<ReturnVo<TaskDetailsBean>> getFlexibleTaskDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/task/flexible/my/Detail")
    Observable<ReturnVo<TaskDetailsBean>> getMyFlexibleTaskDetail(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/task/serviceOutsourcing/detail")
    Observable<ReturnVo<TaskDetailsBean>> getServiceOutsourcingDetail(@Body IdReqBean idRequest);

    /**
     * Collecting and cancelling post the same IdReqBean and differ only by the trailing cancel
     * segment.
     */
    @POST("ordheroUserAppLz/app/hero/collect")
    Observable<ReturnVo<String>> collectHero(@Body IdReqBean idRequest);

    /**
     * Recruit and labor dispatch applications both post nothing but an IdReqBean.
     */
    @POST("ordheroUserAppLz/app/task/recruit/apply")
    Observable<ReturnVo<String>> applyRecruit(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/task/laborDispatch/apply")
    Observable<ReturnVo<String>> applyLaborDispatch(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/hero/collect/cancel")
    Observable<ReturnVo<String>> cancelHeroCollect(@Body IdReqBean idRequest);

    /**
     * Skill and train skill details return the same HeroCertifyBean type, fetched under different
     * path roots by id.
     */
    @GET("ordheroUserAppLz/app/skill/{id}")
    Observable<ReturnVo<HeroCertifyBean>> getSkillDetail(@Path("id") String id);

    @GET("ordheroUserAppLz/app/trainSkill/{id}")
    Observable<ReturnVo<HeroCertifyBean>> getTrainSkillDetail(@Path("id") String id);

    /**
     * A successful skill application posts a SkillApplyReqBean; the training variant below uses
     * TrainSkillApply instead.
     */
    @POST("ordheroUserAppLz/app/skill/applySuccess")
    Observable<ReturnVo<String>> applySkillSuccess(@Body SkillApplyReqBean skillApplyReqBean);

    @POST("ordheroUserAppLz/app/skill/trainApply")
    Observable<ReturnVo<String>> applyTrainSkill(@Body TrainSkillApply trainSkillApply);

    /**
     * Shares its path and request type with getWorkTypeClassification; only the declared element
     * type differs. The identical response is converted into IndustryTypeBean here and into
     * WorkTypeBean there.
     */
    @POST("ordheroUserAppLz/app/skill/classification")
    Observable<ReturnVo<List<IndustryTypeBean>>> getIndustryTypeClassification(@Body HeroRequestBean heroRequestBean);

    @POST("ordheroUserAppLz/app/skill/classification")
    Observable<ReturnVo<List<WorkTypeBean>>> getWorkTypeClassification(@Body HeroRequestBean heroRequestBean);

    /**
     * Three declarations share this path and differ only in data type: IndustryTypeBean list,
     * IndustryListBean list, or String. A mismatch between the chosen method and the actual reply
     * only shows up when the response is converted.
     */
    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    Observable<ReturnVo<List<IndustryTypeBean>>> findRecommendIndustryTypes(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    Observable<ReturnVo<List<IndustryListBean>>> findRecommendIndustryList(@Body JSONObject body);

    /**
     * This is the String-typed twin of the two recommendation calls above.
     */
    @POST("ordheroUserAppLz/app/skill/hero/findRecommendListByCondition")
    Observable<ReturnVo<String>> findRecommendHeroesRaw(@Body JSONObject body);

    /**
     * Recommended, own and collected heroes all post a HeroRequestBean and read a bare
     * List<HeroListBean>, not a page wrapper.
     */
    @POST("ordheroUserAppLz/app/skill/hero/recommend")
    Observable<ReturnVo<List<HeroListBean>>> getRecommendedHeroes(@Body HeroRequestBean heroRequestBean);

    @POST("ordheroUserAppLz/app/skill/hero/my")
    Observable<ReturnVo<List<HeroListBean>>> getMyHeroes(@Body HeroRequestBean heroRequestBean);

    @POST("ordheroUserAppLz/app/skill/hero/myCollect")
    Observable<ReturnVo<List<HeroListBean>>> getMyCollectedHeroes(@Body HeroRequestBean heroRequestBean);

    /**
     * The hero detail by path id and the hero work type by JSONObject body both return
     * HeroInfoBean.
     */
    @GET("ordheroUserAppLz/app/skill/hero/{id}")
    Observable<ReturnVo<HeroInfoBean>> getHeroDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/skill/hero/workType")
    Observable<ReturnVo<HeroInfoBean>> getHeroWorkType(@Body JSONObject body);

    /**
     * The result is a String, so the outcome of the check must be read from the wrapper or that
     * string.
     */
    @POST("ordheroUserAppLz/app/account/threeAuthCheck")
    Observable<ReturnVo<String>> checkThreeAuth(@Body JSONObject body);

    @PUT("ordheroUserAppLz/app/user/baseInfo/video")
    @FormUrlEncoded
    Observable<ReturnVo<String>> updateVideoInfo(@Field("video") String video);

    /**
     * Posts the same ResumeBaseInfoBean type that getResumeBaseInfo returns, so a read, edit and
     * post round trip keeps one shape.
     */
    @POST("ordheroUserAppLz/app/user/baseInfo/update")
    Observable<ReturnVo<String>> updateBaseInfo(@Body ResumeBaseInfoBean resumeBaseInfoBean);

    /**
     * Clock-in is submitted under the dalmevan path. Its 'Chockin' spelling is part of the URL and
     * matches openChockin below.
     */
    @POST("ordheroUserAppLz/app/dalmevan/commitChockin")
    Observable<ReturnVo<String>> commitClockIn(@Body ClockInReqBean clockInReqBean);

    /**
     * This POST has no body and reads the list that addAddress, editAddress and deleteAddress
     * change.
     */
    @POST("ordheroUserAppLz/app/account/address")
    Observable<ReturnVo<List<AddressListBean>>> getAddresses();

    /**
     * Crash reports go to the ordheroOpsLz prefix, as saveLaunchLog does, not to the user app
     * service.
     */
    @POST("ordheroOpsLz/hfUserExceptionLog/save")
    Observable<ReturnVo<String>> saveCrashReport(@Body ReportCrashBean reportCrashBean);

    /**
     * Returns a page of HfbListBean, the same item type as the dalmevan and team gold lists.
     */
    @POST("ordheroUserAppLz/app/account/hfCoin")
    Observable<ReturnVo<ListBean<HfbListBean>>> getHfbList(@Body QueryReqBean queryReqBean);

    /**
     * dictionaryQuery is declared twice, typed once as a list of IndustryBean and once, below, as
     * a String.
     */
    @POST("ordheroUserAppLz/app/dictionaryQuery")
    Observable<ReturnVo<List<IndustryBean>>> queryIndustryDictionary(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dictionaryQuery")
    Observable<ReturnVo<String>> queryDictionaryRaw(@Body JSONObject body);

    /**
     * The request is a typed ConfigReqBean and the reply a ConfigKeyBean.
     */
    @POST("ordheroUserAppLz/app/systemParams")
    Observable<ReturnVo<ConfigKeyBean>> getSystemParams(@Body ConfigReqBean body);

    /**
     * The ratio comes back as a String, so any arithmetic needs parsing by the caller, and a
     * malformed value fails there, not here.
     */
    @GET("ordheroUserAppLz/app/account/hfcoin/conversion/ratio")
    Observable<ReturnVo<String>> getHfCoinConversionRatio();

    /**
     * Uploading a location returns a HousekeeperBean, the same type getCompanyAndLinkPhone
     * returns.
     */
    @POST("ordheroUserAppLz/app/location")
    Observable<ReturnVo<HousekeeperBean>> uploadLocation(@Body LocationReqBean reqBean);

    @POST("ordheroUserAppLz/app/account/headImg/change")
    Observable<ReturnVo<String>> changeHeadImg(@Body HeadImgReqBean headImgReqBean);

    /**
     * This POST carries only the path id and no body, so Retrofit sends an empty body.
     */
    @POST("ordheroUserAppLz/app/task/rtcToken/{id}")
    Observable<ReturnVo<RtcAuthInfo>> getRtcToken(@Path("id") String id);

    /**
     * This GET has no parameters; the signature is made on the server and only read here.
     */
    @GET("ordheroUserAppLz/app/tencenyun/generateUserSig")
    Observable<ReturnVo<TencentUserInfoBean>> generateUserSig();

    @GET("ordheroUserAppLz/app/upgrade/{clientVersion}?clientType=android")
    Observable<ReturnVo<VersionBean>> checkUpgrade(@Path("clientVersion") int clientVersion);

    /**
     * The card number is a path segment, percent-encoded by Retrofit. The bank name comes back as
     * a plain String.
     */
    @GET("ordheroUserAppLz/bankCommon/getBankNameByBankNumber/{bankNumber}")
    Observable<ReturnVo<String>> getBankNameByNumber(@Path("bankNumber") String bankNumber);

    /**
     * Replacing the user's card posts a typed BankReqBean; team and dalmevan cards are bound
     * through JSONObject calls instead.
     */
    @POST("ordheroUserAppLz/app/changeBankCard")
    Observable<ReturnVo<String>> changeBankCard(@Body BankReqBean body);

    /**
     * This POST has no body and yields a bare list of Strings, not beans.
     */
    @POST("ordheroUserAppLz/app/team/userHero")
    Observable<ReturnVo<List<String>>> getUserHeroes();

    @POST("ordheroUserAppLz/app/agent/auditAgent")
    Observable<ReturnVo<String>> auditAgent(@Body JSONObject body);

    /**
     * The team index pages TeamListBean through a QueryReqBean; creating a team posts a
     * CreateTeamReqBean.
     */
    @POST("ordheroUserAppLz/app/team/index")
    Observable<ReturnVo<ListBean<TeamListBean>>> getTeamIndex(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/addTeam")
    Observable<ReturnVo<String>> addTeam(@Body CreateTeamReqBean createTeamReqBean);

    /**
     * Team info updates and status changes both post free-form JSONObjects.
     */
    @POST("ordheroUserAppLz/app/team/updateTeaminfo")
    Observable<ReturnVo<String>> updateTeamInfo(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/changeTeamStatus")
    Observable<ReturnVo<String>> changeTeamStatus(@Body JSONObject body);

    /**
     * Saves the account that getCourseTheWorldUserInfo later reads back.
     */
    @POST("ordheroUserAppLz/app/courseTheWorldAccount/saveCourseTheWorldAccount")
    Observable<ReturnVo<String>> saveCourseTheWorldAccount(@Body JSONObject body);

    /**
     * The URL segment is spelled updateWarbandinfo, and that spelling must stay for the call to
     * reach the endpoint.
     */
    @POST("ordheroUserAppLz/app/dalmevan/updateWarbandinfo")
    Observable<ReturnVo<String>> updateDalmevanInfo(@Body JSONObject body);

    /**
     * The team clock-in detail reads into ClockInBean, the same type as the dalmevan open clock-in
     * call.
     */
    @POST("ordheroUserAppLz/app/team/getTeamClockInDetail")
    Observable<ReturnVo<ClockInBean>> getTeamClockInDetail(@Body JSONObject body);

    /**
     * Same path as getDalmevanInviteFriends, but here the data is declared as a String rather than
     * a page of FriendsBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanInviteList")
    Observable<ReturnVo<String>> queryDalmevanInviteList(@Body QueryReqBean requestBean);
    /**
     * This is the String-typed twin of getTeamMemberRecommendList, which reads the same path as
     * ListBean<FriendsBean>.
     */
    @POST("ordheroUserAppLz/app/team/getTeamMemberRecommendList")
    Observable<ReturnVo<String>> queryTeamMemberRecommendList(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/dalmevan/openChockin")
    Observable<ReturnVo<ClockInBean>> getDalmevanOpenClockIn(@Body JSONObject body);

    /**
     * One endpoint both creates and updates, depending on what the CreateEdgReqBean carries.
     */
    @POST("ordheroUserAppLz/app/dalmevan/addOrUpdDalmevan")
    Observable<ReturnVo<String>> addOrUpdateDalmevan(@Body CreateEdgReqBean edgReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/removeDalmevan")
    Observable<ReturnVo<String>> removeDalmevan(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addInviteDalmevan")
    Observable<ReturnVo<String>> addInviteDalmevan(@Body JSONObject body);

    /**
     * The audit record read here is the status that submitWorkTypeAudit and the two deletions
     * below act on.
     */
    @GET("ordheroUserAppLz/app/dalmevan/audit/auditRecord")
    Observable<ReturnVo<DalmevanWorkTypeStatus>> getDalmevanWorkTypeAuditStatus();

    @POST("ordheroUserAppLz/app/dalmevan/audit/submitAuditRecord")
    Observable<ReturnVo<String>> submitWorkTypeAudit(@Body AddWorkTypeReqBean reqBean);

    @DELETE("ordheroUserAppLz/app/dalmevan/audit/deleteWorkType/{workTypeId}")
    Observable<ReturnVo<String>> deleteWorkType(@Path("workTypeId") String workTypeID);

    @HTTP(method = "DELETE", path = "ordheroUserAppLz/app/dalmevan/audit/batchDeleteWorkTypeList", hasBody = true)
    Observable<ReturnVo<String>> batchDeleteWorkTypes(@Body List<String> workTypeIds);

    /**
     * Applying to join a dalmevan posts a JSONObject; the detail below returns DalmevanInfoBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/applyDalmevan")
    Observable<ReturnVo<String>> applyDalmevan(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanDetail")
    Observable<ReturnVo<DalmevanInfoBean>> getDalmevanDetail(@Body JSONObject body);

    /**
     * Dalmevan task lists page TaskBean. The task detail returns OutsourcingTaskReceivedBean, the
     * same type as getTeamTaskDetail.
     */
    @POST("ordheroUserAppLz/app/dalmevan/dalmevanTaskList")
    Observable<ReturnVo<ListBean<TaskBean>>> getDalmevanTaskList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanTaskDetail")
    Observable<ReturnVo<OutsourcingTaskReceivedBean>> getDalmevanTaskDetail(@Body JSONObject body);

    /**
     * Dalmevan and team task applications both post the typed ApplyTaskReqBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/dalmevanTaskApply")
    Observable<ReturnVo<String>> applyDalmevanTask(@Body ApplyTaskReqBean applyTaskReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanNotArrivedList")
    Observable<ReturnVo<ListBean<TaskBean>>> getDalmevanNotArrivedList(@Body QueryReqBean queryReqBean);

    /**
     * The same path is declared again just below with a String data type, so there are two ways to
     * read one reply.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getMemberRecommendList")
    Observable<ReturnVo<ListBean<FriendsBean>>> getDalmevanMemberRecommendList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getMemberRecommendList")
    Observable<ReturnVo<String>> queryDalmevanMemberRecommendList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanInviteList")
    Observable<ReturnVo<ListBean<FriendsBean>>> getDalmevanInviteFriends(@Body QueryReqBean queryReqBean);

    /**
     * The member detail parses into MemberInfoBean, and the review detail into AuthInfoBean. The
     * team side reuses both types.
     */
    @POST("ordheroUserAppLz/app/dalmevan/memberDetail")
    Observable<ReturnVo<MemberInfoBean>> getDalmevanMemberDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanReviewDetail")
    Observable<ReturnVo<AuthInfoBean>> getDalmevanReviewDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/index")
    Observable<ReturnVo<ListBean<DalmevanListBean>>> getDalmevanIndex(@Body QueryReqBean queryReqBean);

    /**
     * The dalmevan and team settlement details both parse into SettlementInfoBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getTeamSettlementDetail")
    Observable<ReturnVo<SettlementInfoBean>> getDalmevanTeamSettlementDetail(@Body JSONObject body);

    /**
     * The path segment is spelled setInviceInfo, and the body is a typed FpPersonBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/setInviceInfo")
    Observable<ReturnVo<String>> setInvoiceInfo(@Body FpPersonBean fpPersonBean);

    /**
     * Binding a dalmevan bank card posts a JSONObject, while the detail and wallet calls below
     * read TeamWalletBean.
     */
    @POST("ordheroUserAppLz/app/dalmevan/dalmevanBindBankCard")
    Observable<ReturnVo<String>> bindDalmevanBankCard(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanBankCardDetail")
    Observable<ReturnVo<TeamWalletBean>> getDalmevanBankCardDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/dalmevanWallet")
    Observable<ReturnVo<TeamWalletBean>> getDalmevanWallet(@Body JSONObject body);

    /**
     * Parallels the team getSettlementMemberList further down; both return a bare
     * List<MemberBean>.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getSettlementMemberList")
    Observable<ReturnVo<List<MemberBean>>> getDalmevanSettlementMembers(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addMemberRecommend")
    Observable<ReturnVo<String>> addMemberRecommend(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/dalmevan/addHszInviteDalmevan")
    Observable<ReturnVo<String>> addHszInviteDalmevan(@Body JSONObject body);

    /**
     * Gold lists reuse HfbListBean pages, the same type as the user's own getHfbList.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanGoldList")
    Observable<ReturnVo<ListBean<HfbListBean>>> getDalmevanGoldList(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/team/setInvoiceType")
    Observable<ReturnVo<String>> setTeamInvoiceType(@Body JSONObject body);

    /**
     * This POST has no body and returns a bare List<TaskBean> rather than a page.
     */
    @POST("ordheroUserAppLz/app/clockInTaskList")
    Observable<ReturnVo<List<TaskBean>>> getClockInTasks();

    /**
     * taskHot/page is declared twice, as a String here and as PageBean<TaskBean> below, and both
     * post a DistanceTaskReqBean.
     */
    @POST("ordheroUserAppLz/taskHot/page")
    Observable<ReturnVo<String>> queryHotTaskPage(@Body DistanceTaskReqBean taskReqBean);

    @POST("ordheroUserAppLz/taskHot/page")
    Observable<ReturnVo<PageBean<TaskBean>>> getHotTaskPage(@Body DistanceTaskReqBean taskReqBean);

    @POST("ordheroUserAppLz/app/account/addEntry")
    Observable<ReturnVo<String>> addEntry(@Body EntryRequest entryRequest);

    @POST("ordheroUserAppLz/app/helpFeedback")
    Observable<ReturnVo<String>> submitHelpFeedback(@Body JSONObject body);

    /**
     * This POST has no body and returns a bare list of RoleBean; updateDalmevanRole changes a
     * member's role with a JSONObject.
     */
    @POST("ordheroUserAppLz/app/dalmevan/getDalmevanRoleList")
    Observable<ReturnVo<List<RoleBean>>> getDalmevanRoles();

    @POST("ordheroUserAppLz/app/dalmevan/updDalmevanRole")
    Observable<ReturnVo<String>> updateDalmevanRole(@Body JSONObject body);

    /**
     * The general wallet returns WalletBean, a different type from the team, dalmevan and user
     * wallet beans elsewhere here.
     */
    @GET("ordheroUserAppLz/app/account/wallet")
    Observable<ReturnVo<WalletBean>> getWallet();

    /**
     * Function search posts a JSONObject. Hot tasks are paged through a QueryReqBean, while the
     * all-hot list returns a bare list.
     */
    @POST("ordheroUserAppLz/app/indexSearch/queryFunctionList")
    Observable<ReturnVo<List<FunctionBean>>> getFunctionList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/indexSearch/queryTaskHotList")
    Observable<ReturnVo<ListBean<FunctionTaskBean>>> getHotTaskList(@Body QueryReqBean queryReqBean);
    @POST("ordheroUserAppLz/app/indexSearch/queryAllHotList")
    Observable<ReturnVo<List<FunctionTaskBean>>> getAllHotList(@Body JSONObject body);

    /**
     * Messages are paged with a MessageReqBean rather than the usual QueryReqBean; markMessageRead
     * returns a single SysMessageListBean.
     */
    @POST("ordheroUserAppLz/app/account/message")
    Observable<ReturnVo<ListBean<SysMessageListBean>>> getMessages(@Body MessageReqBean messageReqBean);

    @POST("ordheroUserAppLz/app/team/getSettlementMemberList")
    Observable<ReturnVo<List<MemberBean>>> getSettlementMemberList(@Body JSONObject body);
    /**
     * Device information for a team parses into DeviceInfoBean; refreshDevice further down returns
     * only a String.
     */
    @POST("ordheroUserAppLz/app/team/deviceInformation")
    Observable<ReturnVo<DeviceInfoBean>> getTeamDeviceInfo(@Body JSONObject body);

    /**
     * The team invitation and recommendation endpoints below each post a JSONObject and return a
     * String.
     */
    @POST("ordheroUserAppLz/app/team/addFriend")
    Observable<ReturnVo<String>> addTeamFriend(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addLeaderInviteTeam")
    Observable<ReturnVo<String>> addLeaderInviteTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addHszLeaderInviteTeam")
    Observable<ReturnVo<String>> addHszLeaderInviteTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/addMemberRecommendTeam")
    Observable<ReturnVo<String>> addMemberRecommendTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamTaskApply")
    Observable<ReturnVo<String>> applyTeamTask(@Body ApplyTaskReqBean reqBean);

    /**
     * Team task detail and not-arrived list mirror the dalmevan calls of the same names and use
     * the same result types.
     */
    @POST("ordheroUserAppLz/app/team/getTeamTaskDetail")
    Observable<ReturnVo<OutsourcingTaskReceivedBean>> getTeamTaskDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/getTeamNotArrivedList")
    Observable<ReturnVo<ListBean<TaskBean>>> queryTeamNotArrivedTask(@Body QueryReqBean reqBean);

    @POST("ordheroUserAppLz/app/team/memberDetail")
    Observable<ReturnVo<MemberInfoBean>> getTeamMemberDetail(@Body JSONObject body);

    /**
     * The team gold list pages HfbListBean; exchangeGold posts a JSONObject and returns a String.
     */
    @POST("ordheroUserAppLz/app/team/getTeamGoldList")
    Observable<ReturnVo<ListBean<HfbListBean>>> getTeamGoldList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/exchangeGold")
    Observable<ReturnVo<String>> exchangeGold(@Body JSONObject body);

    /**
     * This POST has no body and returns a bare List<FriendBean>.
     */
    @POST("ordheroUserAppLz/app/friend/findFriendList")
    Observable<ReturnVo<List<FriendBean>>> getFriendList();

    @POST("ordheroUserAppLz/app/team/getTeamMemberRecommendList")
    Observable<ReturnVo<ListBean<FriendsBean>>> getTeamMemberRecommendList(@Body QueryReqBean queryReqBean);

    /**
     * Team income returns a single IncomeListBean. The account income call below returns pages of
     * its nested IncomeBean, though both take IncomeReqBean.
     */
    @POST("ordheroUserAppLz/app/team/getTeamIncomeList")
    Observable<ReturnVo<IncomeListBean>> getTeamIncomeList(@Body IncomeReqBean incomeReqBean);

    @POST("ordheroUserAppLz/app/team/teamApprove")
    Observable<ReturnVo<String>> approveTeam(@Body JSONObject body);

    /**
     * getTeamLeaderInviteList is declared twice: String here and ListBean<FriendsBean> below.
     */
    @POST("ordheroUserAppLz/app/team/getTeamLeaderInviteList")
    Observable<ReturnVo<String>> queryTeamLeaderInvite(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/getTeamLeaderInviteList")
    Observable<ReturnVo<ListBean<FriendsBean>>> getTeamLeaderInviteList(@Body QueryReqBean queryReqBean);

    @POST("ordheroUserAppLz/app/team/applyTeam")
    Observable<ReturnVo<String>> applyTeam(@Body JSONObject body);

    /**
     * Team detail returns TeamInfoBean from a JSONObject body; joining and quitting post
     * JSONObjects too.
     */
    @POST("ordheroUserAppLz/app/team/teamDetail")
    Observable<ReturnVo<TeamInfoBean>> getTeamDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/quitTeam")
    Observable<ReturnVo<String>> quitTeam(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/refreshDevice")
    Observable<ReturnVo<String>> refreshDevice(@Body JSONObject body);

    /**
     * Parsed into the same TeamWalletBean as the bank card detail and the dalmevan wallet calls.
     */
    @POST("ordheroUserAppLz/app/team/teamWallet")
    Observable<ReturnVo<TeamWalletBean>> getTeamWallet(@Body JSONObject body);

    /**
     * The team bank card detail reads the same type as getTeamWallet above.
     */
    @POST("ordheroUserAppLz/app/team/teamBankCardDetail")
    Observable<ReturnVo<TeamWalletBean>> getTeamBankCardDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/team/teamReviewDetail")
    Observable<ReturnVo<AuthInfoBean>> getTeamReviewDetail(@Body JSONObject body);

    /**
     * The team task list pages TaskBean from a QueryReqBean, like the dalmevan task list.
     */
    @POST("ordheroUserAppLz/app/team/teamTaskList")
    Observable<ReturnVo<ListBean<TaskBean>>> getTeamTaskList(@Body QueryReqBean reqBean);

    @POST("ordheroUserAppLz/app/team/getTeamSettlementDetail")
    Observable<ReturnVo<SettlementInfoBean>> getTeamSettlementDetail(@Body JSONObject body);

    /**
     * Settlement requests post a typed ApplySettlementReqBean, while the detail above reads
     * SettlementInfoBean.
     */
    @POST("ordheroUserAppLz/app/team/teamApplySettlement")
    Observable<ReturnVo<String>> applyTeamSettlement(@Body ApplySettlementReqBean reqBean);

    /**
     * Universities and disciplines come back as bare lists of Strings, filtered by whatever the
     * JSONObject carries.
     */
    @POST("ordheroUserAppLz/app/system/university")
    Observable<ReturnVo<List<String>>> getUniversityList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/system/discipline")
    Observable<ReturnVo<List<String>>> getDisciplineList(@Body JSONObject body);

    /**
     * Adding and modifying a wanted job post WantJobReqBean, but deletion posts only an IdReqBean.
     */
    @POST("ordheroUserAppLz/app/user/myWantJob")
    Observable<ReturnVo<String>> addWantJob(@Body WantJobReqBean wantJobReqBean);

    @POST("ordheroUserAppLz/app/user/myWantJob/del")
    Observable<ReturnVo<String>> deleteWantJob(@Body IdReqBean wantJobReqBean);

    @POST("ordheroUserAppLz/app/user/myWantJob/modify")
    Observable<ReturnVo<String>> modifyWantJob(@Body WantJobReqBean wantJobReqBean);

    /**
     * The resume is requested with an IdReqBean, while the base info below is a GET with no
     * parameters.
     */
    @POST("ordheroUserAppLz/app/user/myResume")
    Observable<ReturnVo<ResumeInfoBean>> getMyResume(@Body IdReqBean idRequest);

    @GET("ordheroUserAppLz/app/user/baseInfo")
    Observable<ReturnVo<ResumeBaseInfoBean>> getResumeBaseInfo();

    /**
     * Training bases come back as a String rather than a typed list.
     */
    @POST("ordheroUserAppLz/app/skill/trainingBase")
    Observable<ReturnVo<String>> getTrainingBaseList(@Body TrainRequestBean trainRequestBean);

    /**
     * Returns WorkExperBean, a different type from the WorkRecordReqBean list that
     * getWorkExperiences reads.
     */
    @POST("ordheroUserAppLz/app/trainSkill/getSkillWorkExperience")
    Observable<ReturnVo<WorkExperBean>> getSkillWorkExperience(@Body JSONObject body);

    /**
     * Adding and re-authenticating focus groups post the same AddCruxReqBean type.
     */
    @POST("ordheroUserAppLz/app/user/focusgroups/add")
    Observable<ReturnVo<String>> addFocusGroup(@Body AddCruxReqBean addCruxReqBean);

    @POST("ordheroUserAppLz/app/user/focusgroups/reauthentication")
    Observable<ReturnVo<String>> reauthenticateFocusGroups(@Body AddCruxReqBean addCruxReqBean);

    /**
     * 查询补贴政策
     *
     * @param policyId 政策编码
     */
    @GET("ordheroUserAppLz/app/user/focusgroup/detail")
    Observable<ReturnVo<SubsidyPolicyBean>> getFocusGroupDetail(@Query("code") int policyId);

    /**
     * This POST has no body and returns a bare List<CruxPeopleBean>.
     */
    @POST("ordheroUserAppLz/app/user/focusgroups")
    Observable<ReturnVo<List<CruxPeopleBean>>> getFocusGroups();

    /**
     * A null keyword drops the query parameter entirely. The result is a raw String.
     */
    @GET("ordheroUserAppLz/app/friend")
    Observable<ReturnVo<String>> queryFriendSearch(@Query("keyword") String keyword);

    /**
     * The friend account detail parses into FriendBean, the same element type getFriendList
     * returns.
     */
    @POST("ordheroUserAppLz/app/friend/accountDetail")
    Observable<ReturnVo<FriendBean>> getFriendAccountDetail(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/friend/addFriend")
    Observable<ReturnVo<String>> addFriend(@Body JSONObject body);

    /**
     * Deleting a friend posts an IdReqBean, while adding a friend posts a JSONObject.
     */
    @POST("ordheroUserAppLz/app/friend/delFriend")
    Observable<ReturnVo<String>> deleteFriend(@Body IdReqBean idRequest);

    @POST("ordheroUserAppLz/app/account/income")
    Observable<ReturnVo<ListBean<IncomeListBean.IncomeBean>>> getAccountIncome(@Body IncomeReqBean incomeReqBean);

    /**
     * Account cancellation is a GET with no parameters that returns a String.
     */
    @GET("ordheroUserAppLz/app/cancelAccount")
    Observable<ReturnVo<String>> cancelAccount();

    /**
     * Returns a bare List<MemberBean>, the same element type as the settlement member lists.
     */
    @POST("ordheroUserAppLz/app/team/taskApplyMember")
    Observable<ReturnVo<List<MemberBean>>> getTaskApplyMembers(@Body JSONObject body);

    /**
     * Business search returns PageBean<CompanyBean>, while getUserCompanyConfigs returns a bare
     * List<CompanyBean>.
     */
    @POST("ordheroUserAppLz/app/business/selectBusinessListByName")
    Observable<ReturnVo<PageBean<CompanyBean>>> searchBusinessByName(@Body QueryReqBean requestBean);

    /**
     * This POST has no body and returns a bare List<OrganBean>.
     */
    @POST("ordheroUserAppLz/app/teamDetail")
    Observable<ReturnVo<List<OrganBean>>> getOrganList();

    @GET("ordheroUserAppLz/app/courseTheWorldBandAccount/getUserCompanyConfigList")
    Observable<ReturnVo<List<CompanyBean>>> getUserCompanyConfigs();

    /**
     * Both the company-and-phone lookup and uploadLocation return HousekeeperBean; the history is
     * a list of UserHousekeeperBean.
     */
    @GET("ordheroUserAppLz/app/housekeeper/getCompanyAndLinkPhone")
    Observable<ReturnVo<HousekeeperBean>> getCompanyAndLinkPhone();

    @GET("ordheroUserAppLz/app/housekeeper/historyList")
    Observable<ReturnVo<List<UserHousekeeperBean>>> getHousekeeperHistory();

    /**
     * Changing the bound housekeeper posts a JSONObject.
     */
    @POST("ordheroUserAppLz/app/housekeeper/changeBind")
    Observable<ReturnVo<String>> changeHousekeeperBinding(@Body JSONObject body);

    /**
     * The account is a path segment here, while resetAccount sends the account as a query
     * parameter; a null account here throws before sending.
     */
    @GET("ordheroUserAppLz/app/account/queryCurrentLoginPasswordErrorCount/{account}")
    Observable<ReturnVo<String>> getLoginPasswordErrorCount(@Path("account") String account);

    @GET("ordheroUserAppLz/app/reset/check")
    Observable<ReturnVo<String>> checkResetPassword(@Query("passWord") String password);

    /**
     * resetPassword posts a RestPwdReqBean, the same type changeMobileBinding uses.
     */
    @POST("ordheroUserAppLz/app/password/reset")
    Observable<ReturnVo<String>> resetPassword(@Body RestPwdReqBean reqBean);

    /**
     * Contracts return a bare list, and the sign status check returns SignContractStatusBean; the
     * path is spelled checkSignTelpalteUrl.
     */
    @POST("ordheroUserAppLz/app/contract/list")
    Observable<ReturnVo<List<ContractBean>>> getContractList(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/checkSignTelpalteUrl")
    Observable<ReturnVo<SignContractStatusBean>> checkSignContractStatus(@Body JSONObject body);

    /**
     * The group wallet and the team wallet below are both parsed into DalmevanWalletBean.
     */
    @GET("ordheroFinanceTaxLz/userapp/groupWallet/{groupId}")
    Observable<ReturnVo<DalmevanWalletBean>> getGroupWallet(@Path("groupId") String groupId);

    /**
     * Group and team income details both post IncomeReqBean and read DalmevanIncomeListBean; only
     * the path differs.
     */
    @POST("ordheroFinanceTaxLz/userapp/groupWallet/incomeDetail/pageList")
    Observable<ReturnVo<DalmevanIncomeListBean>> getGroupIncomeDetailPage(@Body IncomeReqBean reqBean);

    /**
     * The URL placeholder is teamId while the Java parameter is id. Retrofit matches on the
     * annotation value, not the parameter name.
     */
    @GET("ordheroFinanceTaxLz/userapp/teamWallet/{teamId}")
    Observable<ReturnVo<DalmevanWalletBean>> getTeamWalletById(@Path("teamId") String id);

    @POST("ordheroFinanceTaxLz/userapp/teamWallet/incomeDetail/pageList")
    Observable<ReturnVo<DalmevanIncomeListBean>> getTeamIncomeDetailPage(@Body IncomeReqBean reqBean);

    /**
     * The invoice list is paged as PageBean<TeamInvoiceBean> under the ordheroFinanceTaxLz prefix.
     */
    @POST("ordheroFinanceTaxLz/userapp/tax/invoice/pageList")
    Observable<ReturnVo<PageBean<TeamInvoiceBean>>> getTeamInvoicePage(@Body QueryReqBean reqBean);

    @GET("ordheroUserAppLz/app/dalmevan/queryDalmevanBankDetail/{warandId}")
    Observable<ReturnVo<DalmevanBankBean>> queryDalmevanBankInfo(@Path("warandId") String warandId);

    /**
     * The notice list and notice page use different paths and item types, NoticeBean and
     * NoticeListBean.
     */
    @POST("ordheroUserAppLz/app/notice")
    Observable<ReturnVo<ListBean<NoticeBean>>> getNoticeList(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/notice/list")
    Observable<ReturnVo<ListBean<NoticeListBean>>> getNoticePage(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/account/message/read")
    Observable<ReturnVo<SysMessageListBean>> markMessageRead(@Body IdReqBean reqBean);

    /**
     * The paper invoice detail posts a JSONObject, while the invoice detail below GETs by invoice
     * code under the ordheroFinanceTaxLz prefix.
     */
    @POST("ordheroUserAppLz/app/task/getPaperInvoiceDetail")
    Observable<ReturnVo<PaperInvoiceBean>> getPaperInvoiceDetail(@Body JSONObject body);

    @GET("ordheroFinanceTaxLz/userapp/tax/invoice/detail/{invoiceCode}")
    Observable<ReturnVo<InvoiceDetailsBean>> getInvoiceDetail(@Path("invoiceCode") String invoiceCode);

    /**
     * A null companyId drops the parameter. The reply is EmployeeEntryBean, not the
     * InductionInfoReqBean that submitEntryInfo posts.
     */
    @GET("ordheroSalaryLz/app/employee/entry/info")
    Observable<ReturnVo<EmployeeEntryBean>> getEmployeeEntryInfo(@Query("companyId") String companyId);

    @POST("ordheroSalaryLz/app/employee/entryInfo/new")
    Observable<ReturnVo<String>> submitEntryInfo(@Body InductionInfoReqBean reqBean);

    /**
     * Launch logs go to the ordheroOpsLz prefix, like crash reports.
     */
    @POST("ordheroOpsLz/userAppStartLog/save")
    Observable<ReturnVo<String>> saveLaunchLog(@Body LaunchLogReqBean reqBean);

    /**
     * The segment is spelled udpInterviewStatus in the URL; the interview list below pages
     * InterviewBean.
     */
    @POST("ordheroUserAppLz/app/task/udpInterviewStatus")
    Observable<ReturnVo<String>> updateInterviewStatus(@Body JSONObject body);

    @POST("ordheroUserAppLz/app/task/interviewList")
    Observable<ReturnVo<ListBean<InterviewBean>>> getInterviewList(@Body QueryReqBean reqBean);

    /**
     * The user wallet lives under the ordheroFinanceTaxLz prefix and returns UserWalletBean.
     */
    @GET("ordheroFinanceTaxLz/userWallet/info")
    Observable<ReturnVo<UserWalletBean>> getUserWalletInfo();

    /**
     * pageNumber and pageSize are ints and always sent; a null queryDate drops only that
     * parameter. For example, (1, 20, null) sends pageNumber=1&pageSize=20.
     */
    @GET("ordheroFinanceTaxLz/userWallet/income")
    Observable<ReturnVo<UserIncomeDetailsBean>> getUserIncome(@Query("pageNumber") int pageNum, @Query("pageSize") int pageSize, @Query("queryDate") String queryDate);

    /**
     * Labor dispatch repeats the task family shape: list, detail, my list, apply records,
     * invitations and invitation handling.
     */
    @POST("ordheroUserAppLz/app/task/laborDispatch")
    Observable<ReturnVo<ListBean<TaskBean>>> getLaborDispatchTasks(@Body QueryReqBean requestBean);

    @GET("ordheroUserAppLz/app/task/laborDispatch/{id}")
    Observable<ReturnVo<JobDetailBean>> getLaborDispatchDetail(@Path("id") String id);

    @POST("ordheroUserAppLz/app/account/myLaborDispatch")
    Observable<ReturnVo<ListBean<TaskBean>>> getMyLaborDispatchTasks(@Body QueryReqBean requestBean);

    @POST("ordheroUserAppLz/app/task/laborDispatch/apply/record")
    Observable<ReturnVo<ListBean<TaskBean>>> getLaborDispatchApplyRecords(@Body QueryReqBean requestBean);

    /**
     * Both ids fill their own path segments in order. A null for either one throws before any
     * request is made.
     */
    @GET("ordheroUserAppLz/app/task/getAccountFlexibleWorkTypeList/{accountId}/{taskId}")
    Observable<ReturnVo<List<TaskDetailsBean.WorkTypeListBean>>> getAccountFlexibleWorkTypes(@Path("accountId") String accountId, @Path("taskId") String taskId);

    @POST("ordheroUserAppLz/app/task/laborDispatch/invitation")
    Observable<ReturnVo<ListBean<TaskBean>>> getLaborDispatchInvitations(@Body QueryReqBean requestBean);

    /**
     * Handling a labor dispatch invitation posts a JSONObject, like the flexible and recruit
     * invitation handlers.
     */
    @POST("ordheroUserAppLz/app/task/laborDispatch/invitation/dealwith")
    Observable<ReturnVo<String>> dealLaborDispatchInvitation(@Body JSONObject body);

    // the online-training platform account of the user (app id, secret and login name for its single sign-on)
    @GET("ordheroUserAppLz/app/courseTheWorldAccount/userInfo")
    Observable<ReturnVo<com.px.hfhrserplat.bean.response.KttxUserInfoBean>> getCourseTheWorldUserInfo();

    // hsz: the user's own and joined team/squad, for the grab-order modes and the me screen
    @GET("ordheroUserAppLz/app/hsz/memberTeamStatus")
    Observable<ReturnVo<com.px.hszserplat.bean.response.MemberTeamStatusBean>> getMemberTeamStatus();

    // hsz: members of a team (belongType 0) or squad (1); keyword and taskApplyRecordId optional
    @POST("ordheroUserAppLz/app/hsz/teamMembers")
    Observable<ReturnVo<List<com.px.hszserplat.bean.response.TeamMembersBean>>> getHszTeamMembers(@Body JSONObject body);

    /**
     * Pages of member tasks come from a QueryReqBean; their ids feed applyHszMemberTask.
     */
    @POST("ordheroUserAppLz/app/hsz/memberTask")
    Observable<ReturnVo<ListBean<com.px.hszserplat.bean.response.MemberTaskBean>>> getHszMemberTasks(@Body QueryReqBean queryReqBean);

    /**
     * The first application and a later increase in members post the same ApplyOutsourcingParam
     * type to different paths.
     */
    @POST("ordheroUserAppLz/app/hsz/serviceOutsourcing/apply")
    Observable<ReturnVo<String>> applyHszOutsourcing(@Body com.px.hszserplat.bean.event.ApplyOutsourcingParam param);

    @POST("ordheroUserAppLz/app/hsz/serviceOutsourcing/increaseMember")
    Observable<ReturnVo<String>> increaseHszOutsourcingMembers(@Body com.px.hszserplat.bean.event.ApplyOutsourcingParam param);

    /**
     * The received task reads into TeamReceivedTaskBean, a different type from the
     * OutsourcingTaskReceivedBean of the team and dalmevan calls.
     */
    @POST("ordheroUserAppLz/app/hsz/serviceOutsourcing/received")
    Observable<ReturnVo<com.px.hszserplat.bean.response.TeamReceivedTaskBean>> getHszReceivedTask(@Body JSONObject body);

    /**
     * Setting the task leader posts a JSONObject and returns only a String.
     */
    @POST("ordheroUserAppLz/app/hsz/serviceOutsourcing/setLeader")
    Observable<ReturnVo<String>> setHszTaskLeader(@Body JSONObject body);

    // hsz: a member asks to join the task of a team (type 0) or squad (1); id is the MemberTaskBean's
    @POST("ordheroUserAppLz/app/hsz/memberTask/apply")
    Observable<ReturnVo<String>> applyHszMemberTask(@Body JSONObject body);

    // hsz: a member's request to join a task, priced (status 20) or refused (30) by the leader
    @POST("ordheroUserAppLz/app/hsz/memberJoinTask")
    Observable<ReturnVo<String>> dealHszMemberJoin(@Body JSONObject body);
}
