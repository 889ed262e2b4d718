/*
 * Stand-in for the map vendor's location SDK (a device and cloud service that can't be had here).
 * A location request is answered from settings (system properties): app.location.latitude,
 * app.location.longitude, app.location.province, app.location.city, app.location.district,
 * app.location.address and app.location.adCode. Without a latitude setting the request fails
 * with error code 12, as when no location can be had.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final int ERROR_NO_LOCATION = 12;

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation();
        String latitude = System.getProperty("app.location.latitude");
        if (latitude == null) {
            location.errorCode = ERROR_NO_LOCATION;
            location.errorInfo = "no location setting";
        } else {
            location.latitude = Double.parseDouble(latitude);
            location.longitude = Double.parseDouble(System.getProperty("app.location.longitude", "0"));
            location.province = System.getProperty("app.location.province", "");
            location.city = System.getProperty("app.location.city", "");
            location.district = System.getProperty("app.location.district", "");
            location.address = System.getProperty("app.location.address", "");
            location.adCode = System.getProperty("app.location.adCode", "");
        }
        AMapLocationListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onLocationChanged(location));
    }

    public void onDestroy() {
        listener = null;
    }
}
