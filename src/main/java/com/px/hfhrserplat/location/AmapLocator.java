/*
 * Wraps the AMap location SDK behind LocationProvider: init prepares one client with a fixed
 * option set and a listener, startLocation requests a fix, and destroy releases the client. Each
 * result that reaches the listener is logged. Unless the result is null, it is copied into a
 * LocationEvent and handed to the callback given at construction. Calls must come in the order
 * init, startLocation, destroy, because the client exists only between a successful init and
 * destroy.
 */
package com.px.hfhrserplat.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.px.hfhrserplat.bean.event.LocationEvent;

import app.common.Logger;

public class AmapLocator implements LocationProvider {

    /**
     * Created only in init and cleared in destroy; startLocation dereferences it, so init must
     * have completed first.
     */
    public AMapLocationClient client = null;
    public Context context;

    public AMapLocationClientOption clientOption = null;

    /**
     * Receives every non-null result, successful or not; when null, results are only logged.
     */
    public LocationCallback callback = null;

    public AmapLocator(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void init(Context context) {
        try {
            // The application context is kept so the client does not hold on to whichever
            // component called init.
            this.context = context.getApplicationContext();

            // The privacy show and agree flags are set before the client is built, as the SDK
            // checks them then. If construction throws, the catch only prints the trace and client
            // stays null.
            AMapLocationClient.updatePrivacyShow(this.context, true, true);
            AMapLocationClient.updatePrivacyAgree(this.context, true);

            client = new AMapLocationClient(this.context);
            clientOption = createOption();
            client.setLocationOption(clientOption);
            // The option and listener are attached before any startLocation call, so the first fix
            // already uses them.
            client.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // Guarded so that a second destroy, or one after a failed init, does nothing; the callback
        // stays set.
        if (null != client) {
            client.onDestroy();
            client = null;
            clientOption = null;
            context = null;
        }
    }

    @Override
    public void startLocation() {
        client.startLocation();
    }


    /**
     * 创建默认的定位选项
     */
    public final AMapLocationClientOption createOption() {
        // Builds a high-accuracy request with address lookup, Wi-Fi scanning and cached fixes
        // allowed, GPS not preferred, sensors off and a 30000 ms network timeout.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为高精度模式
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否优先返回GPS定位结果
         */
        locationOption.setGpsFirst(false);
        /**
         * 设置网络请求超时时间为30秒
         */
        locationOption.setHttpTimeOut(30000);
        /**
         * 设置定位间隔,单位毫秒
         */
        locationOption.setInterval(2000);
        /**
         * 设置是否返回地址信息
         */
        locationOption.setNeedAddress(true);
        /**
         * 设置是否只定位一次
         */
        locationOption.setOnceLocation(true);
        // Once-location is on, so each startLocation yields a single result; with latest-fix
        // waiting off, the first result is delivered.
        locationOption.setOnceLocationLatest(false);
        /**
         * 设置定位请求协议为HTTP
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        /**
         * 设置是否使用传感器
         */
        locationOption.setSensorEnable(false);
        /**
         * 设置是否开启 WIFI 扫描，true 表示开启
         */
        locationOption.setWifiScan(true);
        /**
         * 设置是否使用缓存定位
         */
        locationOption.setLocationCacheEnable(true);
        /**
         * 设置逆地理信息的语言为默认语言
         */
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return locationOption;
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result ends here with only a debug log; the callback is not told.
            if (amapLocation == null) {
                Logger.logDebug("定位失败，location is null");
                return;
            }

            StringBuffer sb = new StringBuffer();
            // Error code 0 means success; this branch only chooses what gets logged.
            if (amapLocation.getErrorCode() == 0) {// 定位成功
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                sb.append("经    度: " + amapLocation.getLongitude() + "\n");
                sb.append("纬    度: " + amapLocation.getLatitude() + "\n");
                sb.append("精    度: " + amapLocation.getAccuracy() + "米" + "\n");
                sb.append("国    家: " + amapLocation.getCountry() + "\n");
                sb.append("省: " + amapLocation.getProvince() + "\n");
                sb.append("市: " + amapLocation.getCity() + "\n");
                sb.append("城市编码: " + amapLocation.getCityCode() + "\n");
                sb.append("区: " + amapLocation.getDistrict() + "\n");
                sb.append("区域码: " + amapLocation.getAdCode() + "\n");
                sb.append("地址: " + amapLocation.getAddress() + "\n");
            } else {
                // 定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
            }

            Logger.logDebug(sb.toString());

            // The event is built and delivered after both branches, so on failure it carries
            // whatever fields the failed result holds. The receiver must tell success from failure
            // itself, as LocationPresenter does by checking the adcode.
            LocationEvent location = new LocationEvent();
            location.setProvince(amapLocation.getProvince());
            location.setCity(amapLocation.getCity());
            location.setDistrict(amapLocation.getDistrict());
            location.setAddress(amapLocation.getAddress());
            location.setLatitude(amapLocation.getLatitude());
            location.setLongitude(amapLocation.getLongitude());
            location.setAdCode(amapLocation.getAdCode());
            if (callback != null) {
                callback.onLocated(location);
            }
        }
    };
}
