/*
 * Process-wide singleton that drives location for the app: init creates an AmapLocator with this
 * presenter as its callback, startLocation requests a fix, and onLocated receives each result.
 * Results with an adcode are kept, saved as lastAdCode, used to load push tags, uploaded and then
 * posted on EventBus; the rest are only posted. The upload reply may show a housekeeper dialog and
 * post an UpdatePersonalInfoEvent. Getters read the chosen region first and the last stored
 * location second, and release tears everything down.
 */
package com.px.hfhrserplat.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.bean.param.LocationReqBean;
import com.px.hfhrserplat.bean.response.HousekeeperBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.base.ui.AccountManager;
import app.common.SpUtils;
import app.region.PushManager;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LocationPresenter implements LocationCallback {
    /**
     * Null until init and again after release; startLocation needs it set.
     */
    public LocationProvider provider;
    public Context context;

    /**
     * Replaced only by results that carry an adcode; release sets it to null, which the getters
     * map to empty strings.
     */
    public LocationEvent location = new LocationEvent();

    /**
     * Chosen region, preferred by getCityName and getRegionCode over the located city.
     */
    public RegionBean region;

    public LocationPresenter() {

    }

    @Override
    public void onLocated(LocationEvent location) {
        // An empty adcode marks a failed fix: the event is still posted so listeners hear of it,
        // but stored state is left unchanged.
        if (TextUtils.isEmpty(location.getAdCode())) {
            EventBus.getDefault().post(location);
            return;
        }
        this.location = location;
        // Saved before the upload starts, so the stored value does not depend on the network
        // reply.
        SpUtils.put(context, "lastAdCode", location.getAdCode());

        PushManager.getInstance().loadHeroTags(location.getAdCode());

        // Only results carrying an adcode are stored and uploaded; failed fixes are just posted.
        uploadLocation(location);
        // Posted as soon as the upload is queued; the server reply arrives later on the main
        // thread.
        EventBus.getDefault().post(location);
    }

    public void release() {
        // Acts only when a provider exists, so calling release before init, or twice, changes
        // nothing.
        if (provider != null) {
            provider.destroy();
            provider = null;
            location = null;
            context = null;
            region = null;
        }
    }

    public String getAdCode() {
        return location == null ? "" : location.getAdCode();
    }

    public String getCityName(){
        if(region != null){
            return region.getLabel();
        }

        if(location != null){
            return location.getCity();
        }

        return "";
    }

    public String getRegionCode() {
        // Returns the region value when it is non-empty. Otherwise it derives a city-level code by
        // keeping the first four adcode characters and appending 00, so 440305 becomes 440300.
        // With neither available, it returns an empty string.
        if (null != region && !TextUtils.isEmpty(region.getValue())) {
            return region.getValue();
        }

        if (null != location && !TextUtils.isEmpty(location.getAdCode())) {
            String cityAdc = location.getAdCode();
            // Needs an adcode of at least four characters; a shorter one makes substring throw.
            cityAdc = cityAdc.substring(0, 4) + "00";
            return cityAdc;
        }

        return "";
    }

    public String getDistrict() {
        return location == null ? "" : location.getDistrict();
    }

    public LocationEvent getLocation() {
        return location;
    }

    public void init(Context context) {
        // The context is kept as given, while the provider keeps its own application context;
        // showHousekeeper uses this one for strings and dialing.
        this.context = context;
        provider = new AmapLocator(this);
        provider.init(context);
    }

    public final void showHousekeeper(String name, String phone) {
        // The format string takes name then phone; the phone's first occurrence in the result
        // marks where the clickable part starts and runs to the end.
        String tip = String.format(context.getString(R.string.band_service_company_tip), name, phone);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tip);
        // With an empty phone the text is shown plain, with no dial link.
        if (!TextUtils.isEmpty(phone))
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    // The stored context may not be an Activity, and starting an activity from one
                    // needs NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }, tip.indexOf(phone), tip.length(), 0);
        // The dialog is hosted by the current activity from AccountManager, since a dialog needs
        // an activity window rather than the stored context.
        new ConfirmDialog(AccountManager.getInstance().getCurrentActivity())
            .setTitle(context.getString(R.string.tip_text))
            .setContent(ssb)
            .setShowCancel(false)
            .show();
    }

    public void startLocation() {
        provider.startLocation();
    }

    @SuppressLint("CheckResult")
    public final void uploadLocation(LocationEvent location) {
        LocationReqBean reqBean = new LocationReqBean();
        reqBean.setAddress(location.getAddress());
        reqBean.setAdcode(location.getAdCode());
        reqBean.setLatitude(location.getLatitude());
        reqBean.setLongtitude(location.getLongitude());
        // The request runs on the IO scheduler and the reply is handled on the main thread, where
        // the dialog can be shown.
        ApiRetrofit.getInstance().createService(UserApi.class)
            .uploadLocation(reqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(returnVo -> {

                // A null reply or a non-success code throws inside the success handler. RxJava
                // routes that throw to the error handler below, which only prints the trace.
                Objects.requireNonNull(returnVo, "return data is null.");

                if (returnVo.getCode() == ReturnVo.SUCCESS) {
                    HousekeeperBean housekeeper = returnVo.getData();
                    // A success reply without housekeeper data shows nothing and posts nothing.
                    if (null != housekeeper) {
                        showHousekeeper(housekeeper.getHousekeeperName(), housekeeper.getLinkPhone());

                        // 通知更新用户个人信息
                        UpdatePersonalInfoEvent personalInfoEvent = new UpdatePersonalInfoEvent();
                        EventBus.getDefault().post(personalInfoEvent);
                    }
                } else {
                    throw new NullPointerException(returnVo.getMsg());
                }
            }, e -> {
                e.printStackTrace();
            });
    }

    public static LocationPresenter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * yields one instance without explicit locking.
     */
    public static class SingletonHolder {
        public static final LocationPresenter instance = new LocationPresenter();

        public static LocationPresenter getInstance() {
            return SingletonHolder.instance;
        }
    }
}
