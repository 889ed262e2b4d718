/*
 * Fetches the user's company configurations and opens a web training login for one of them.
 * loadCompanies shows a loading popup, requests the list off the main thread and hands a
 * successful result to handleCompanyList. handleCompanyList filters the list, then logs in
 * directly or through a choice dialog. jumpToWebLogin builds a signed single-login URL from the
 * stored user info, starts the web activity and fires registerUserToBusiness, which waits, asks
 * for the user id and saves the account link. loadingDialog is the state shared by showLoading and
 * dismissLoading.
 */
package app.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvarex.card.R;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.widget.dialog.ChoiceTrainBottomDialog;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import com.lxj.xpopup.XPopup;
import app.api.KttxApi;
import app.region.AnalyticsManager;

import app.api.UserApi;
import app.common.SpUtils;
import app.common.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class CompanyLoginHelper {

    public final Context context;
    /**
     * Holds the popup from the latest showLoading call; dismissLoading acts on this reference
     * only.
     */
    public LoadingPopupView loadingDialog;

    public CompanyLoginHelper(Context context) {
        this.context = context;
    }

    // ==================== 对外入口 ====================

    @SuppressLint("CheckResult")
    public void loadCompanies() {
        showLoading();

        // The request runs on the io scheduler and is observed on the main thread, so both
        // callbacks may touch the UI; the Disposable is not kept, hence the CheckResult
        // suppression.
        ApiRetrofit.getInstance()
                .createService(UserApi.class)
                .getUserCompanyConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleLoginResponse,
                        this::handleLoginError
                );
    }

    // ==================== 登录回调处理 ====================

    private void handleLoginResponse(ReturnVo returnVo) throws Exception {
        // Dismissing before validation closes the popup on every response, successful or not.
        dismissLoading();
        Objects.requireNonNull(returnVo, "return data is null.");
        // A non-success code becomes an exception carrying the server message; RxJava's lambda
        // subscriber routes an exception thrown in onNext to the error callback, so the message
        // ends up in handleLoginError's toast.
        if (returnVo.getCode() != ReturnVo.SUCCESS) {
            throw new NullPointerException(returnVo.getMsg());
        }
        List<CompanyBean> companyList = (List<CompanyBean>) returnVo.getData();
        handleCompanyList(companyList);
    }

    private void handleLoginError(Throwable throwable) throws Exception {
        dismissLoading();
        throwable.printStackTrace();
        ToastUtils.showToastText(throwable.getMessage());
    }

    // ==================== 签名 ====================

    public final Map<String, Object> signParams(Map<String, Object> params, String appId, String appSecret) {
        // Adds appId, the current millisecond time as omotime and a sign to the caller's map, and
        // returns that same map; appSecret goes into the signature but never into the map.
        long timeMillis = System.currentTimeMillis();

        params.put("appId", appId);
        params.put("omotime", String.valueOf(timeMillis));
        // The signed text joins the pairs with &, e.g. appId a, secret s at time 1000 gives
        // appId=a&appSecret=s&omotime=1000, which is passed to Sha1Util.sha1Upper.
        String toMd5 = "appId=" + appId + "&" + "appSecret=" + appSecret + "&" + "omotime=" + timeMillis;
        params.put("sign", Sha1Util.sha1Upper(toMd5));

        return params;
    }

    // ==================== 企业列表处理 ====================

    public final void handleCompanyList(List<CompanyBean> companyList) {
        // Keeps the last belongType 4 entry seen; it is used only when filtering leaves no other
        // company.
        CompanyBean hbOrgApis = null;
        // Null or empty input returns early, with no login and no dialog.
        if (companyList == null || companyList.isEmpty()) return;

        // Removal goes through the iterator, so the caller's list is filtered in place and must
        // support remove.
        Iterator<CompanyBean> iterator = companyList.listIterator();
        while (iterator.hasNext()) {
            CompanyBean company = iterator.next();
            // Both values feed the login signature, so an entry missing either is dropped.
            if (TextUtils.isEmpty(company.getAppId()) || TextUtils.isEmpty(company.getAppSecret())) {
                iterator.remove();
            } else if (company.getBelongType() == 4) {
                // belongType 为 4 的企业不参与选择，仅在没有其他企业时使用
                iterator.remove();
                hbOrgApis = company;
            }
        }

        // Outcome by remaining size: 0 opens the set-aside belongType 4 entry if there is one,
        // otherwise nothing happens; 1 logs in directly; more shows a choice dialog. Example: [A
        // (type 4), B, C (no secret)] leaves [B], so B opens directly.
        if (companyList.isEmpty()) {
            if (hbOrgApis != null) {
                jumpToWebLogin(hbOrgApis);
            }
        } else if (companyList.size() == 1) {
            CompanyBean company = companyList.get(0);
            jumpToWebLogin(company);
        } else {
            ChoiceTrainBottomDialog companyDialog = new ChoiceTrainBottomDialog(context,
                    companyList, (position, value) -> {
                onCompanySelected(companyList, position, value);
            });
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(companyDialog)
                    .show();
        }
    }

    private void onCompanySelected(List<CompanyBean> companyList, int position, String value) {
        CompanyBean companyBean = companyList.get(position);
        jumpToWebLogin(companyBean);
    }

    // ==================== 培训课 Web 登录 ====================

    @SuppressLint("CheckResult")
    public final void registerUserToBusiness(final int belongType, final String id, final String appId, final String appSecret, final String userAccount) {
        // Signs the login name with the company's credentials. The lookup result is delayed ten
        // seconds; on success the userId is saved together with the account.
        Map<String, Object> map = new HashMap<>(6);
        map.put("loginName", userAccount);
        final Map<String, Object> signParams = signParams(map, appId, appSecret);

        ApiRetrofit.getInstance()
                .createService(KttxApi.class)
                .postKttxForm(ApiRetrofit.trainingUrl("https://api.training.example/user/getLoginUserId.do"), signParams)
                .delay(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(returnVo -> {
                    // An unsuccessful lookup completes the chain empty, so no save call is made.
                    if (!returnVo.isSuccess()) {
                        return Observable.empty();
                    }
                    final String userId = returnVo.getUserId();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userAccount", userAccount);
                    jsonObject.put("userId", userId);
                    // belongType picks the key for id: 1 companyId, 2 businessId, 4 operationId;
                    // any other value sends no id at all.
                    if (belongType == 1) {
                        jsonObject.put("companyId", id);
                    } else if (belongType == 2) {
                        jsonObject.put("businessId", id);
                    } else if (belongType == 4) {
                        jsonObject.put("operationId", id);
                    }
                    return ApiRetrofit.getInstance()
                            .createService(UserApi.class)
                            .saveCourseTheWorldAccount(jsonObject);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kttxBaseBean -> {
                }, throwable -> {
                });
    }

    // ==================== 工具方法 ====================

    public final void showLoading() {
        // The back key may dismiss the popup, but a touch outside cannot.
        loadingDialog = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnBackPressed(Boolean.TRUE)
                .isLightNavigationBar(true)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading(context.getString(R.string.loading), R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner).show();
    }

    public final void dismissLoading() {
        // The isShow check makes a second call, or a call before showLoading, do nothing.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    public final void jumpToWebLogin(CompanyBean companyBean) {
        // Requires the user info JSON stored under user_info; every later step reads from it.
        UserInfoBean userInfoBean = JSON.parseObject(SpUtils.getString(context, "user_info"), UserInfoBean.class);

        // The login name is the ID card number prefixed with lz-, and the same string is
        // registered as the account in registerUserToBusiness.
        final String idCardNumber = "lz-" + userInfoBean.getIDCardNumber();
        long timeMillis = System.currentTimeMillis();

        // Same signing text as signParams, with its own timestamp that is also sent in the URL as
        // omotime.
        String sha1 = "appId=" + companyBean.getAppId() + "&appSecret=" + companyBean.getAppSecret()
                + "&omotime=" + timeMillis;
        String sha1Str = Sha1Util.sha1Upper(sha1);
        // The user's name, mobile and login name are URI-encoded; appId and the sign are inserted
        // as they are.
        String url = "https://api.training.example/singleLogin.do?appId=" + companyBean.getAppId() + "&loginName=" +
                Uri.encode(idCardNumber) + "&mobile=" + Uri.encode(userInfoBean.getMobilePhone()) + "&userName="
                + Uri.encode(userInfoBean.getUserName()) + "&loginFlag=2&omotime=" + timeMillis
                + "&sign=" + sha1Str;

        // The page opens first; registration and analytics follow without waiting on it.
        AgentWebViewActivity.launch(context, url);
        registerUserToBusiness(companyBean.getBelongType(), companyBean.getId(), companyBean.getAppId(), companyBean.getAppSecret(), idCardNumber);
        AnalyticsManager.getInstance().trackTrainCamp(context, userInfoBean.getUserName(), userInfoBean.getMobilePhone());
    }
}
