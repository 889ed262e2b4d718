/*
 * Builds and uploads two kinds of diagnostic report through UserApi. A launch log carries the app
 * version, area code, MAC, phone model, mobile identifier, the stored user's name and phone, and a
 * JSON dump of the readable android.os.Build fields. A crash report carries the error text,
 * request parameter, MAC, area code and optional account fields. User data comes from the
 * "user_info" string in SpUtils, parsed by fastjson into UserInfoBean. sendLaunchLogDelayed waits
 * ten seconds before building and posting the launch log, and reportOnIdentify hooks CrashHandler
 * so each crash it reports is posted with the user info read at that moment.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.LaunchLogReqBean;
import com.px.hfhrserplat.bean.param.ReportCrashBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.common.CrashHandler;
import app.common.DeviceUtils;
import app.common.Logger;
import app.common.SpUtils;
import com.px.hfhrserplat.location.LocationPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LaunchLogReporter {

    /**
     * 获取启动日志
     */

    public static LaunchLogReqBean getLaunchLog(Context context) {
        // The bean is built fresh on each call with nothing cached, so location, version and user
        // info reflect the moment of the call.
        return buildLaunchLog(context);
    }

    /**
     * 上报崩溃日志
     *
     * @param context
     * @param errorMsg     错误信息
     * @param requestParam 请求参数
     */
    public static void reportCrashForUser(Context context, String errorMsg, String requestParam, UserInfoBean userInfo) {

        // The caller supplies the user; a null userInfo sends the report without account id,
        // account name or mobile.
        sendCrashReport(context, errorMsg, requestParam, userInfo);

    }

    /**
     * 上报当前用户的崩溃日志
     *
     * @param context
     * @param param 请求参数
     * @param msg   错误信息
     */
    public static void reportCrashForAccount(Context context, String param, String msg) {

        // Reads the saved user from preferences at call time; the argument order differs from
        // reportCrashForUser, with msg as the error text and param as the request parameter.
        sendCrashReport(context, msg, param, parseUserInfo(context));

    }


    /**
     * 注册崩溃回调，崩溃时上报日志
     *
     * @param context
     */
    public static void reportOnIdentify(Context context) {
        // The anonymous callback captures context, so that Context stays referenced for as long as
        // the callback is kept.
        CrashHandler.getInstance().init(context, new CrashHandler.CrashCallback() {
            @Override
            public void onCrash(String throwable) {
                // User info is re-read when the crash happens rather than when the hook is
                // registered, and the request parameter is sent as an empty string.
                reportCrashForUser(context, throwable, "", getUserInfo(context));
            }
        });
    }


    @SuppressLint("CheckResult")
    public static void sendLaunchLogDelayed(final Context context) {
        // Observable.timer emits once after ten seconds on RxJava's computation scheduler by
        // default, so building the log and creating the request run off the main thread; the
        // returned Disposable is dropped, so the upload can't be cancelled once scheduled.
        Observable.timer(10L, TimeUnit.SECONDS)
                .map(new Function<Long, LaunchLogReqBean>() {

                    @Override
                    public LaunchLogReqBean apply(Long aLong) throws Exception {
                        Logger.logDebug("=====================启动日志上报=====================");
                        return getLaunchLog(context);
                    }
                })
                .flatMap(new Function<LaunchLogReqBean, ObservableSource<ReturnVo<String>>>() {

                    @Override
                    public ObservableSource<ReturnVo<String>> apply(LaunchLogReqBean launchLogReqBean) throws Exception {
                        // flatMap swaps the built bean for the saveLaunchLog request; with no
                        // subscribeOn, that request is subscribed on the timer's thread.
                        return ApiRetrofit.getInstance().createService(UserApi.class).saveLaunchLog(launchLogReqBean);
                    }
                })
                .subscribe(new Consumer<ReturnVo<String>>() {
                    @Override
                    public void accept(ReturnVo<String> stringReturnVo) throws Exception {
                        // 上报结果无需处理
                    }
                }, new Consumer<Throwable>() {
                    // The error consumer is needed even though it does nothing: without it a
                    // failed upload would go to RxJava's global error handler as an unhandled
                    // error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 上报失败忽略
                    }
                });
    }


    @SuppressLint("CheckResult")
    private static void sendCrashReport(Context context, String errorMsg, String requestParam, UserInfoBean userInfoBean) {
        // Request parameter, error text, MAC and area code are always set; account fields are set
        // only when a user is known.
        ReportCrashBean bean = new ReportCrashBean();
        bean.setRequestParm(requestParam);
        bean.setErrorMsg(errorMsg);
        bean.setMac(DeviceUtils.getMacAddress());
        bean.setAreaCode(LocationPresenter.getInstance().getAdCode());
        if (userInfoBean != null) {
            bean.setAccountId(userInfoBean.getAccountId());
            bean.setAccountName(userInfoBean.getAccount());
            bean.setMobile(userInfoBean.getMobilePhone());
        }
        // The request is subscribed on the io scheduler and results are delivered on the Android
        // main thread; as with the launch log, the Disposable is not kept.
        ApiRetrofit.getInstance().createService(UserApi.class).saveCrashReport(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReturnVo<String>>() {
                    @Override
                    public void accept(ReturnVo<String> xResultBean) throws Exception {
                        // The response is only printed as JSON to standard output; nothing else
                        // reads it.
                        System.out.println(JSON.toJSONString(xResultBean));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 构建启动日志
     */
    private static LaunchLogReqBean buildLaunchLog(Context context) {

        LaunchLogReqBean bean = new LaunchLogReqBean();
        bean.setVersion(DeviceUtils.getAppVersion(context));
        bean.setAreaCode(LocationPresenter.getInstance().getAdCode());
        bean.setMac(DeviceUtils.getMacAddress());
        bean.setPhoneModel(DeviceUtils.getPhoneModel());
        bean.setMobileIdentifier(DeviceUtils.getMobileIdentifier(context));

        // The launch log takes user name and mobile phone, whereas crash reports take account id,
        // account name and mobile.
        UserInfoBean userInfoBean = parseUserInfo(context);
        if (userInfoBean != null) {
            bean.setUserName(userInfoBean.getUserName());
            bean.setMobilePhone(userInfoBean.getMobilePhone());
        }
        JSONObject jObject = new JSONObject();
        // getDeclaredFields returns the Build class's own fields, non-public ones included; each
        // is stored by its name with its toString value, so the remark becomes a flat JSON object
        // of strings.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                // setAccessible lets non-public fields be read. A field that still throws
                // IllegalAccessException, or that holds null, is skipped.
                field.setAccessible(true);
                // get(null) works only for static fields; an instance field throws
                // NullPointerException here and is skipped by the same catch.
                jObject.put(field.getName(), field.get(null).toString());
            } catch (IllegalAccessException | NullPointerException e) {
                continue;
            }
        }
        // The whole Build dump is stored in the remark field as one JSON string.
        bean.setRemark(jObject.toJSONString());

        return bean;
    }

    public static UserInfoBean getUserInfo(Context context) {
        return parseUserInfo(context);
    }

    private static UserInfoBean parseUserInfo(Context context) {
        // The stored string is "" when no user has been saved; the callers in this class
        // null-check the parsed result before reading its fields.
        String json = (String) SpUtils.get(context, "user_info", "");
        return JSON.parseObject(json, UserInfoBean.class);
    }

}
